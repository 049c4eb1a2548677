/*
 * Binds the char_history_fragment layout to a CharHistoryVM by observing three of its LiveData
 * Booleans (visibleChart, showEmptyChart and loadingChart) and pushing their values into the
 * included loading_layout binding held in mboundView0. Each LiveData is observed in its own slot
 * (0, 1 or 2), and its change sets one bit in mDirtyFlags (0x1, 0x2 or 0x4). setModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes those bits, re-reads and re-registers only the
 * LiveData they cover, sets the matching values on the included binding, and then runs that
 * binding's own pass.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CharHistoryFragmentBindingImpl extends CharHistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: index 0 is the root, loading_layout is included into it at index
        // 1, and index 2 holds rvChartHistory, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.ninedash.R.id.rvChartHistory, 2);
    }
    @NonNull
    private final lorvano.m365dashboard.databinding.LoadingLayoutBinding mboundView0;

    public CharHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the included binding for slot 1 as well as locating slots 0 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CharHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, 0 to 2, one for each LiveData read in executeBindings; the model
        // itself is not observed.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView0 = (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[1];
        // Links mboundView0 to this binding so that rebind requests from it go through this one.
        setContainedBinding(this.mboundView0);
        this.test.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough for every binding below, since each mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((CharHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x8, which makes executeBindings re-read and re-register all three
     * LiveData from the new model.
     */
    public void setModel(@Nullable CharHistoryVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it observes under the same
        // lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is visibleChart, 1 is
        // showEmptyChart and 2 is loadingChart.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowEmptyChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoadingChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleChart, int fieldId) {
        // Only field id 0 counts, and it sets this LiveData's bit alone, so only the bindings that
        // depend on it run again; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEmptyChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowEmptyChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a value posted during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVisibleChart = null;
        java.lang.Boolean modelVisibleChartGetValue = null;
        boolean modelShowEmptyChartGetValueJavaLangObjectNull = false;
        java.lang.String modelShowEmptyChartGetValueTest = "";
        java.lang.Boolean modelShowEmptyChartGetValue = null;
        java.lang.String modelLoadingChartGetValueModelShowEmptyChartGetValueTest = "";
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowEmptyChart = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValue = false;
        lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingChart = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingChartGetValue = false;
        java.lang.Boolean modelLoadingChartGetValue = null;

        // 0x1f is the union of all five bits; each inner mask joins one LiveData bit with 0x8 and
        // 0x10, for example 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves the LiveData null, so its value stays null and unboxes to
                // false.
                if (model != null) {
                    // read model.visibleChart
                    modelVisibleChart = model.getVisibleChart();
                }
                // Registering on each pass keeps slot 0 observing whichever LiveData the current
                // model returns.
                updateLiveDataRegistration(0, modelVisibleChart);


                // safeUnbox below turns a null value into false, so a missing value hides the
                // included root by setting it to GONE.
                if (modelVisibleChart != null) {
                    // read model.visibleChart.getValue()
                    modelVisibleChartGetValue = modelVisibleChart.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleChart.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleChartGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.visibleChart.getValue())) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.showEmptyChart
                        modelShowEmptyChart = model.getShowEmptyChart();
                    }
                    updateLiveDataRegistration(1, modelShowEmptyChart);


                    if (modelShowEmptyChart != null) {
                        // read model.showEmptyChart.getValue()
                        modelShowEmptyChartGetValue = modelShowEmptyChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showEmptyChart.getValue())
                    modelShowEmptyChartGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelShowEmptyChartGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelShowEmptyChartGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Example: a showEmptyChart value of true gives the no_charts string, and
                    // false or null gives an empty string.
                    if (modelShowEmptyChartGetValueJavaLangObjectNull) {
                        modelShowEmptyChartGetValueTest = getRoot().getResources().getString(R.string.no_charts);
                    } else {
                        modelShowEmptyChartGetValueTest = "";
                    }
                modelLoadingChartGetValueModelShowEmptyChartGetValueTest = modelShowEmptyChartGetValueTest;
            }
            // Example: a new loadingChart value sets only 0x4, so this block runs while the 0x19
            // and 0x1a blocks are skipped, and only the progress flag is pushed below.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.loadingChart
                        modelLoadingChart = model.getLoadingChart();
                    }
                    updateLiveDataRegistration(2, modelLoadingChart);


                    if (modelLoadingChart != null) {
                        // read model.loadingChart.getValue()
                        modelLoadingChartGetValue = modelLoadingChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingChart.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadingChartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingChartGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingChartGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The included root's visibility follows visibleChart, while setVisibleConstraint and
            // setVisibleFab receive the boxed value, which may be null.
            this.mboundView0.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelVisibleChartGetValueViewVISIBLEViewGONE);
            this.mboundView0.setVisibleConstraint(modelVisibleChartGetValue);
            this.mboundView0.setVisibleFab(modelVisibleChartGetValue);
        }
        // These fixed values are set only on a full invalidation (0x10), never on model or
        // LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setFindDevices(false);
            this.mboundView0.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_analytics));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value is false whenever loadingChart or its value is null.
            this.mboundView0.setProgressShow(androidxDatabindingViewDataBindingSafeUnboxModelLoadingChartGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the string chosen from showEmptyChart above.
            this.mboundView0.setTextFindDevice(modelLoadingChartGetValueModelShowEmptyChartGetValueTest);
        }
        // Runs the included binding's pass now, so the values set above reach its views within
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
