/*
 * Binds the chart-expand screen to a ChartExpandVM and forwards the model's chart data into an
 * included chart binding. The constructor maps the inflated view tree into a seven-slot array,
 * hands the views to the superclass, creates two click callbacks and then marks everything dirty.
 * setModel and changes to the model's dataToChart LiveData set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, re-reads dataToChart,
 * re-registers for it and pushes its current value to the chart. Clicks on the two image views
 * return through _internalCallbackOnClick and reach the model only when one is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChartExpandBindingImpl extends ActivityChartExpandBinding  implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 1, the ConstraintLayout passed on as chartExpand, contains the
        // include_chart layout, and that layout's own binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_chart"},
            new int[] {4},
            new int[] {R.layout.include_chart});
        // Views that carry an id but no binding expression get fixed slots 5 and 6, so the
        // constructor can pass them on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.textView49, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityChartExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array; the indices cast in the
        // private constructor must agree with sIncludes and sViewsWithIds, or views end up in the
        // wrong fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChartExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the included chart and id 1 is
        // model.dataToChart, which are the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (lorvano.m365dashboard.databinding.IncludeChartBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.chart);
        this.chartExpand.setTag(null);
        this.imageView22.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback4 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone covers everything: 0x8 & 0xe
                // is non-zero, so chart data is pushed, and 0x8 & 0x8 is non-zero, so listeners
                // are attached.
                mDirtyFlags = 0x8L;
        }
        chart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding accepts as its model; any other id returns false, so
        // the caller knows the variable was not taken.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ChartExpandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.ChartExpandVM Model) {
        // The model itself is not registered as an observable; only its dataToChart LiveData is
        // tracked, and that happens in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChart((lorvano.m365dashboard.databinding.IncludeChartBinding) object, fieldId);
            case 1 :
                return onChangeModelDataToChart((androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChart(lorvano.m365dashboard.databinding.IncludeChartBinding Chart, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask tested in executeBindings, so a chart change only
                    // leads to a pass that ends in executeBindingsOn(chart).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataToChart(androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues> ModelDataToChart, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change arriving while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.ChartExpandVM model = mModel;
        lorvano.core.model.SprintWithValues modelDataToChartGetValue = null;
        androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues> modelDataToChart = null;

        // 0xe covers dataToChart (0x2), model (0x4) and full invalidation (0x8). Example: a new
        // LiveData value sets only 0x2, so 0x2 & 0xe re-reads and pushes the data, while 0x2 & 0x8
        // is zero and the listeners are left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.dataToChart
                    modelDataToChart = model.getDataToChart();
                }
                // This is called even with null, which drops the observer on a LiveData from a
                // previous model.
                updateLiveDataRegistration(1, modelDataToChart);


                if (modelDataToChart != null) {
                    // read model.dataToChart.getValue()
                    modelDataToChartGetValue = modelDataToChart.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.chart.setDataChart(modelDataToChartGetValue);
        }
        // The callbacks are final and created once, so they are only attached on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView22.setOnClickListener(mCallback3);
            this.imageView7.setOnClickListener(mCallback4);
        }
        executeBindingsOn(chart);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.ChartExpandVM model = mModel;



        // Source ids match those given to mCallback3 (1) and mCallback4 (2); when no model is set,
        // a click does nothing.
        switch(sourceId) {
            case 1: {
                // null pointer check
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onclickFilters(callbackArg_0);
                }
                break;
            }
            case 2: {
                // null pointer check
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.export(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chart
        flag 1 (0x2L): model.dataToChart
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
