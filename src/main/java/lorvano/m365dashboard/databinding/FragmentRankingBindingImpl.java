/*
 * Binds a RankingFragmentVM to the ranking screen, which has a swipe-refresh container, a progress
 * bar, a RecyclerView and an included loading_layout binding that shows the error state. Property
 * changes from the model and from the included binding arrive in onFieldChange, which only ORs
 * bits into mDirtyFlags. A later executeBindings pass snapshots and clears those bits, then pushes
 * only the view values whose mask overlaps them. The constant-bindings bit 0x40 is part of every
 * mask, so invalidateAll forces a full pass. Pulling down to refresh reaches
 * _internalCallbackOnRefresh, which asks the current model to reload through initialData.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRankingBindingImpl extends FragmentRankingBinding implements lorvano.m365dashboard.generated.callback.OnRefreshListener.Listener {

    /**
     * Include table: the view in binding slot 1, the inner ConstraintLayout, holds one
     * loading_layout include, and its binding is stored in slot 4 of the five-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {lorvano.m365dashboard.R.layout.loading_layout});
        // Null, so mapBindings gets no table of id-only views to collect.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * One refresh listener is reused for every pass, and its source id 1 is what
     * _internalCallbackOnRefresh receives. It is attached to the SwipeRefreshLayout only in the
     * constant-bindings pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback10;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: slot 0 is the root SwipeRefreshLayout, 1 the
        // ConstraintLayout, 2 the RecyclerView, 3 the ProgressBar and 4 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 is the model and 1 is include8, and
        // onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 2
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Marks include8 as contained in this binding, which is why executeBindings ends by
        // running the include's pending bindings itself.
        setContainedBinding(this.include8);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, and the root is then tagged
        // with this binding.
        this.constraintLayout.setTag(null);
        this.progressBar7.setTag(null);
        this.rvRanking.setTag(null);
        this.swiperefreshItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new lorvano.m365dashboard.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask tested in executeBindings
                // contains it. The next pass therefore recomputes every model-derived value and
                // re-applies the fixed include8 settings.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        include8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in include8 counts as well, since executeBindings flushes it as part of
        // this binding.
        if (include8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the model variable. Any other id returns false, which tells the caller
        // the value was not accepted here.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.RankingFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.RankingFragmentVM Model) {
        // Moves the field-0 observer from the old model to the new one, or drops it when Model is
        // null, so later property notifications from this model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes the icon, adapter, error
            // layout and loading views together.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        include8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes notifications from observed field 0 (the model) and field 1 (include8). Returning
        // true means a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.RankingFragmentVM) object, fieldId);
            case 1 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.RankingFragmentVM Model, int fieldId) {
        // fieldId 0 is a whole-object change and sets the same bit as setModel. Each other id sets
        // one property bit from the flag mapping: 57 sets 0x4 (visibleLoading), 3 sets 0x8
        // (adapterRanking), 9 sets 0x10 (errorConnection) and 46 sets 0x20 (timeoutSocket).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.LoadingLayoutBinding include8, int fieldId) {
        // Only a whole-object change of include8 is tracked. Bit 0x2 matches none of the masks in
        // executeBindings, so such a change only leads to executeBindingsOn(include8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes flagged during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: a false timeout picks the sentiment icon, the
        // error layout and progress bar go GONE, refreshing stops, and the adapter is null.
        boolean modelVisibleLoading = false;
        android.graphics.drawable.Drawable modelTimeoutSocketAndroidRDrawableIcNoWifiAndroidRDrawableIcSentimentVeryDissatisfiedBlack24dp = null;
        int modelVisibleLoadingViewVISIBLEViewGONE = 0;
        lorvano.adapter.AdapterRanking modelAdapterRanking = null;
        boolean modelTimeoutSocket = false;
        int modelErrorConnectionViewVISIBLEViewGONE = 0;
        boolean modelErrorConnection = false;
        lorvano.view.viewmodel.RankingFragmentVM model = mModel;

        // 0x7d is every bit except 0x2, so a change to include8 alone skips all model reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Example: a timeoutSocket notification leaves dirtyFlags at 0x20. 0x20 & 0x61 is
            // nonzero, so this block runs, while 0x20 & 0x49, 0x20 & 0x51 and 0x20 & 0x45 are all
            // zero, so only setSrcImg is applied below.
            if((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.timeoutSocket
                    modelTimeoutSocket = model.getTimeoutSocket();
                }
                if(modelTimeoutSocket) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read model.timeoutSocket ? @drawable/ic_no_wifi : @drawable/ic_sentiment_very_dissatisfied_black_24dp
                modelTimeoutSocketAndroidRDrawableIcNoWifiAndroidRDrawableIcSentimentVeryDissatisfiedBlack24dp = ((modelTimeoutSocket) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), lorvano.m365dashboard.R.drawable.ic_no_wifi) : androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), lorvano.m365dashboard.R.drawable.ic_sentiment_very_dissatisfied_black_24dp));
            }
            if((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.adapterRanking
                    modelAdapterRanking = model.getAdapterRanking();
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.errorConnection
                    modelErrorConnection = model.getErrorConnection();
                }
                if(modelErrorConnection) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read model.errorConnection ? View.VISIBLE : View.GONE
                modelErrorConnectionViewVISIBLEViewGONE = (modelErrorConnection) ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.visibleLoading
                    modelVisibleLoading = model.getVisibleLoading();
                }
                if(modelVisibleLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read model.visibleLoading ? View.VISIBLE : View.GONE
                modelVisibleLoadingViewVISIBLEViewGONE = (modelVisibleLoading) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Both the include's root visibility and its visibleConstraint follow errorConnection:
            // true shows the error layout, and false hides it with GONE.
            this.include8.getRoot().setVisibility(modelErrorConnectionViewVISIBLEViewGONE);
            this.include8.setVisibleConstraint(modelErrorConnection);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fixed include8 settings are applied only in full passes, after construction or
            // invalidateAll. The text comes from the ranking_no_work_server string resource, and
            // the pull-to-refresh listener is attached here too.
            this.include8.setFindDevices(false);
            this.include8.setProgressShow(false);
            this.include8.setTextFindDevice(getRoot().getResources().getString(lorvano.m365dashboard.R.string.ranking_no_work_server));
            this.include8.setVisibleFab(true);
            this.swiperefreshItems.setOnRefreshListener(mCallback10);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.include8.setSrcImg(modelTimeoutSocketAndroidRDrawableIcNoWifiAndroidRDrawableIcSentimentVeryDissatisfiedBlack24dp);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // One flag drives both the progress bar and the swipe spinner. A true visibleLoading
            // shows both, and false hides the bar and stops the spinner.
            this.progressBar7.setVisibility(modelVisibleLoadingViewVISIBLEViewGONE);
            this.swiperefreshItems.setRefreshing(modelVisibleLoading);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A null model gives a null adapter, which detaches any previous one.
            this.rvRanking.setAdapter(modelAdapterRanking);
        }
        // Runs include8's pending bindings after this binding has set its variables, so the values
        // just pushed into it take effect in the same pass.
        executeBindingsOn(include8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.RankingFragmentVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback10 is the only callback. A refresh while no
        // model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Reloading is left to the model, which is given the root view's context; any property
            // notifications it then fires reach onChangeModel.
            model.initialData(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: include8
        0x4L: model.visibleLoading
        0x8L: model.adapterRanking
        0x10L: model.errorConnection
        0x20L: model.timeoutSocket
        0x40L: constant bindings
        0x80L / 0x100L: model.visibleLoading false / true
        0x200L / 0x400L: model.errorConnection false / true
        0x800L / 0x1000L: model.timeoutSocket false / true
      flag mapping end*/
}
