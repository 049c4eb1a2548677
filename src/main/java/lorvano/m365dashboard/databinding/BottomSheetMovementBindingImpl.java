/*
 * Binds the bottom_sheet_movement layout to a BottomSheetOnMovementVM by giving rvGroupRanking the
 * adapter the model returns. setModel and the model's change notices set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and sets the adapter when bit
 * 0x1 (the model or its state changed) or bit 0x2 (a full invalidation) is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.bottonsheetOptions.view.adapter.AdapterOptionOnMovement;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetMovementBindingImpl extends BottomSheetMovementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by these ids; slot 0 is the root and slot 1 is the RecyclerView,
        // which carries a bound expression.
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.extraSpace, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is reserved for the model that setModel registers.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );

        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGroupRanking.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass set the adapter even before any model
        // exists, in which case the adapter it sets is null.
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
        // Variable id 25 is the only one accepted; a value of another type under that id fails the
        // cast.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM Model) {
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
                return onChangeModel((lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM Model, int fieldId) {
        // Only field id 0 marks the model dirty, so the adapter is re-read only on such a notice,
        // on a model swap, or on a full invalidation.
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
            // Taking and zeroing the flags together under the lock keeps any bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterOptionOnMovement modelAdapterBottomOnMovement = null;
        lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.adapterBottomOnMovement
                    modelAdapterBottomOnMovement = model.getAdapterBottomOnMovement();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, the adapter is null here and the list is left with no
            // adapter.
            this.rvGroupRanking.setAdapter(modelAdapterBottomOnMovement);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so
     * hasPendingBindings is true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
