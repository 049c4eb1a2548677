/*
 * Binds a bottom sheet layout to a BottomSheetVM: the model's visibleChips flag shows or hides
 * chipGroup, and two click listeners route taps on chipGroupMid and mboundView2 to the model's
 * newRoom and searchRoom methods. setModel and the model's change notices set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and touches only the
 * views they cover. Bit 0x1 means the model or its state changed, and bit 0x2 means a full
 * invalidation, which is the only case that reattaches the click listeners. Clicks reach
 * _internalCallbackOnClick with the id each listener was built with.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetBindingImpl extends BottomSheetBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 of the bindings array hold views found by these ids; slots 0 to 3 are the
        // root and the views that carry bound expressions.
        sViewsWithIds.put(R.id.bottomSheet, 4);
        sViewsWithIds.put(R.id.rv_group_ranking, 5);
        sViewsWithIds.put(R.id.extraSpace, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.google.android.material.chip.Chip mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mSearchRoomCallback;
    @Nullable
    private final android.view.View.OnClickListener mNewRoomCallback;

    public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, indexes 0 to 6, from the view tree under root,
        // and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, slot 0, which setModel fills with
        // the model.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.google.android.material.chip.ChipGroup) bindings[1]
                , (com.google.android.material.chip.Chip) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );

        // Each bound view's locating tag is cleared once the view has been placed in the array.
        this.chipGroup.setTag(null);
        this.chipGroupMid.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick switches
        // on, so 1 runs searchRoom and 2 runs newRoom.
        mSearchRoomCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mNewRoomCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Ends with a full invalidation so that the first executeBindings both sets visibility and
        // attaches the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers every view: executeBindings
                // tests 0x3 for visibility and 0x2 for the listeners.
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
        // Only variable id 25 is accepted, as the model; any other id returns false and leaves the
        // binding unchanged, and a non-BottomSheetVM value under id 25 fails the cast.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.BottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.BottomSheetVM Model) {
        // Observing the model in slot 0 sends its change notices to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 re-runs only the visibility binding, not the listener attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.BottomSheetVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.BottomSheetVM Model, int fieldId) {
        // Only a notice with field id 0 marks the model dirty; any other field id returns false
        // and triggers nothing.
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
            // Snapshotting and zeroing the flags under the lock means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelVisibleChips = false;
        lorvano.view.viewmodel.BottomSheetVM model = mModel;
        int modelVisibleChipsViewVISIBLEViewGONE = 0;

        // Example: after setModel the flags are 0x1, so this block runs and visibility updates,
        // while the 0x2 listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves visibleChips false, so chipGroup becomes GONE.
                if (model != null) {
                    // read model.visibleChips
                    modelVisibleChips = model.isVisibleChips();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelVisibleChips) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.visibleChips) ? (View.VISIBLE) : (View.GONE)
                modelVisibleChipsViewVISIBLEViewGONE = ((modelVisibleChips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chipGroup.setVisibility(modelVisibleChipsViewVISIBLEViewGONE);
        }
        // Only a full invalidation reaches this block; a model swap needs no reattachment because
        // the callbacks read mModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chipGroupMid.setOnClickListener(mNewRoomCallback);
            this.mboundView2.setOnClickListener(mSearchRoomCallback);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.BottomSheetVM model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model set, a click does nothing.
                if (modelJavaLangObjectNull) {




                    model.searchRoom(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.newRoom(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
