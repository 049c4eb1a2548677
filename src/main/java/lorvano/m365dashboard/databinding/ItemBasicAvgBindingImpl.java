/*
 * Fills the bar chart and two text views from the model's listValues header. setModel registers
 * the model as observed field 0, sets dirty bit 0x1 and requests a rebind. A field-0 change
 * notification from the model comes back through onFieldChange and sets the same bit.
 * executeBindings then reads listValues once, passes its date list and animation flag to
 * ItemAVGChartViewModel.setItemDecoration, and writes the formatted total and the unit text.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemBasicAvgBindingImpl extends ItemBasicAvgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only guideline2 and textView9 are found by id. The chart and the two bound text views
        // fill slots 1 to 3 by layout tag, which is why only those three get their tags cleared.
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.textView9, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBasicAvgBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBasicAvgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so that updateRegistration can observe the model in slot 0.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.chartStats23.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemAVGChartViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemAVGChartViewModel Model) {
        // Registration moves the listener from the previous model to this one, so changes to an
        // old model no longer mark this binding dirty. A null model simply drops the listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false and
                // causes no rebind.
                return onChangeModel((lorvano.view.viewmodel.item.ItemAVGChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemAVGChartViewModel Model, int fieldId) {
        // Only field id 0 marks the model dirty. A notification for any other property id returns
        // false and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or its listValues is null: the chart gets a null
        // list with no animation, and both texts get null.
        java.util.List<lorvano.core.model.DateCharAvgSpeed> listDateChar = null;
        lorvano.view.viewmodel.item.ItemAVGChartViewModel model = mModel;
        String modelFormatTotalKM = null;
        boolean modelNeedAnimation = false;
        String modelUnitDistance = null;
        lorvano.core.model.DateChartAvgHeader modelListValues = null;

        // For example, a fresh setModel gives flags 0x1, and 0x1 & 0x3 is nonzero, so the header
        // is read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.listValues
                    modelListValues = model.getListValues();
                }


                if (modelListValues != null) {
                    // read model.listValues.needAnimation
                    modelNeedAnimation = modelListValues.getNeedAnimation();
                    // read model.listValues.formatTotalKM()
                    modelFormatTotalKM = modelListValues.formatTotalKM();
                    // read model.listValues.listDateChar
                    listDateChar = modelListValues.getListDateChar();
                    // read model.listValues.unitDistance
                    modelUnitDistance = modelListValues.getUnitDistance();
                }
        }
        // Views are updated with whatever the reads produced, so a null model still passes null
        // values to the chart and both texts rather than skipping the update.
        if ((dirtyFlags & 0x3L) != 0) {

            // The static helper receives the list and the flag, not the model, so it works from
            // this pass's snapshot of listValues.
            lorvano.view.viewmodel.item.ItemAVGChartViewModel.setItemDecoration(this.chartStats23, listDateChar, modelNeedAnimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelFormatTotalKM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, modelUnitDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.listValues
        flag 1 (0x2L): null
    flag mapping end*/
}
