/*
 * Pushes the SprintWithValues data into the line chart through
 * BindAdapter.applyConfigurationForChart. setDataChart sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reconfigures the chart when either bit is set. No observable fields are registered, so only
 * setDataChart or invalidateAll triggers a refresh.
 */
package lorvano.m365dashboard.databinding;

import lorvano.ninedash.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class IncludeChartBindingImpl extends IncludeChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The chart in slot 1 is not listed here and
        // is found by its layout tag instead, which is why the constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartExpand, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public IncludeChartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base to walk the view tree and fill a four-slot array: slot 0 holds the root,
        // slot 1 the chart, and slots 2 and 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.chart.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a binding pass runs before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It still passes the 0x3 mask in
                // executeBindings, so the chart is configured even when dataChart is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (8 == variableId) {
            setDataChart((lorvano.core.model.SprintWithValues) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDataChart(@Nullable lorvano.core.model.SprintWithValues DataChart) {
        this.mDataChart = DataChart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind is scheduled rather than run at once, so several sets before the next pass
        // lead to one chart configuration.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a set that arrives during the pass
            // raises a new flag and is not lost. For example, after setDataChart the flags are
            // 0x1; 0x1 & 0x3 is nonzero, so the chart is configured with the new data.
            mDirtyFlags = 0;
        }
        lorvano.core.model.SprintWithValues dataChart = mDataChart;
        if ((dirtyFlags & 0x3L) != 0) {
            lorvano.view.util.BindAdapter.applyConfigurationForChart(this.chart, dataChart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataChart
        flag 1 (0x2L): null
    flag mapping end*/
}
