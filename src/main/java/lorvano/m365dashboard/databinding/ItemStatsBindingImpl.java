/*
 * Binds an ItemStatsVM to a card. The model's element supplies a header text and a header value
 * for the two text views, plus a data list and a request type that go to
 * ItemStatsVM.setItemDecoration for the bar chart. setModel registers the model as observed slot 0
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings acts when either bit is set
 * and then writes all three views together.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStatsBindingImpl extends ItemStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the CardView root at 0, then the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the chart, slot 3 is textView78 and slot 1 is textView9. One local field is
        // reserved for observing the model.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.chartStats23.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView78.setTag(null);
        this.textView9.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemStatsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemStatsVM Model) {
        // Registering in slot 0 sends the model's change notifications to onFieldChange with
        // localFieldId 0.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemStatsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemStatsVM Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit. Any other field id returns false, so no rebind
            // is scheduled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        lorvano.view.viewmodel.item.ItemStatsVM model = mModel;
        java.lang.String modelElementHeaderText = null;
        java.lang.String modelElementHeaderValue = null;
        lorvano.core.request.RequestType modelElementElement = null;
        java.util.List<lorvano.core.model.DataCharStats> modelElementListData = null;
        lorvano.core.model.HeaderDataStats modelElement = null;

        // Bits 0x1 (model changed) and 0x2 (full refresh) both lead to the same full read and
        // write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null element leaves all four values null. The chart call and
                // both text views then receive null.
                if (model != null) {
                    // read model.element
                    modelElement = model.getElement();
                }


                if (modelElement != null) {
                    // read model.element.listData
                    modelElementListData = modelElement.getListData();
                    // read model.element.headerText
                    modelElementHeaderText = modelElement.getHeaderText();
                    // read model.element.element
                    modelElementElement = modelElement.getElement();
                    // read model.element.headerValue
                    modelElementHeaderValue = modelElement.getHeaderValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The chart is configured by ItemStatsVM's static method, which receives both the
                // data list and the request type from the element.
                lorvano.view.viewmodel.item.ItemStatsVM.setItemDecoration(this.chartStats23, modelElementListData, modelElementElement);
            // The cast to CharSequence selects TextViewBindingAdapter's CharSequence setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, (java.lang.CharSequence) modelElementHeaderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, (java.lang.CharSequence) modelElementHeaderText);
        }
    }
}
