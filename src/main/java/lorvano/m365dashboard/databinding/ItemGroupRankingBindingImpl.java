/*
 * Shows one group row for an ItemGroupVM: the ranking name, an exit icon hidden for the general
 * group, an add-user icon shown only to admins, and a third icon shown only when the ranking is
 * enabled. setModel and onChangeModel mark bit 0x1 and invalidateAll marks 0x2; executeBindings
 * then reads the model, room and ranking in one pass and applies visibility and text. Clicks on
 * the root and on two icons go through _internalCallbackOnClick, which forwards each one to the
 * view model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupRankingBindingImpl extends ItemGroupRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all five are located through their binding tags into a
        // 5-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // 0x1: model, 0x2: listeners not yet set
    private long mDirtyFlags = -1L;

    public ItemGroupRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the model, with id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView41.setTag(null);
        this.imageView42.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView65.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback74 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback75 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass because the value mask 0x3 also contains it.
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
        // 25 is the model's variable id, the same one notified in setModel.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemGroupVM Model) {
        // Moves observation to the new model so its changes arrive as local field 0.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemGroupVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemGroupVM Model, int fieldId) {
        // Only a whole-object change (id 0) refreshes the row; every other property id returns
        // false and does not trigger a rebind.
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
            // Snapshot and clear under the lock so that changes made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemGroupVM Model = mModel;
        java.lang.String roomRankingName = null;
        int imageView41Visibility = android.view.View.VISIBLE;
        int imageView42Visibility;
        int imageView5Visibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, room and ranking stay null: the name is null and admin and enabled
            // are false. The admin and enabled icons are then GONE, while the exit icon stays
            // VISIBLE because null never equals the general name.
            lorvano.view.model.Room modelRoom = null;
            if (Model != null) {
                modelRoom = Model.getRoom();
            }
            lorvano.view.model.RoomRanking roomRanking = null;
            boolean modelRoomAdmin = false;
            if (modelRoom != null) {
                roomRanking = modelRoom.getRoomRanking();
                modelRoomAdmin = modelRoom.getAdmin();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelRoomAdmin ? 0x20L : 0x10L;
            }
            boolean roomRankingEnable = false;
            if (roomRanking != null) {
                roomRankingName = roomRanking.getName();
                roomRankingEnable = roomRanking.getEnable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= roomRankingEnable ? 0x80L : 0x40L;
            }
            // Example: an admin of a disabled ranking not named general sees imageView41 and
            // imageView42, while imageView5 is GONE.
            imageView42Visibility = modelRoomAdmin ? android.view.View.VISIBLE : android.view.View.GONE;
            // the general group can't be left, so its exit icon is hidden
            boolean notGeneral = !imageView41.getResources().getString(R.string.general).equals(roomRankingName);
            imageView5Visibility = roomRankingEnable ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notGeneral ? 0x8L : 0x4L;
            }
            if (!notGeneral) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
                // shift for the general group.
                imageView41Visibility = android.view.View.INVISIBLE;
            }
        }
        else {
            // These values only satisfy Java's definite assignment; they are never applied,
            // because the views are updated only under the same 0x3 mask.
            imageView42Visibility = android.view.View.VISIBLE;
            imageView5Visibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView41.setVisibility(imageView41Visibility);
            this.imageView42.setVisibility(imageView42Visibility);
            this.imageView5.setVisibility(imageView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, roomRankingName);
        }
        // Listeners are set once per full invalidation: a root click calls onSelected, imageView42
        // calls onclickAddUser and imageView41 calls exitOfGroup.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView41.setOnClickListener(mCallback76);
            this.imageView42.setOnClickListener(mCallback75);
            this.mboundView0.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mModel once and does nothing if no model is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemGroupVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onSelected(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemGroupVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onclickAddUser(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemGroupVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.exitOfGroup(getRoot().getContext());
                }
                break;
            }
        }
    }
}
