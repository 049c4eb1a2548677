/*
 * Binds a dialog layout holding a check box, an image view, an autocomplete text field and a chip
 * group to a DialogAddFindUserVM. setModel and the model's property notifications set bits in
 * mDirtyFlags under a lock, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears those bits and updates only the views whose inputs are flagged. Clicks on the image
 * and edits in the text field come back through the two callback objects into
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, which forward to the current model
 * when one is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddFindRoomBindingImpl extends DialogAddFindRoomBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chip group has no layout tag, so it is found by id and stored at index 4 of the
        // bindings array; the constructor reads the root from index 0 and the other three views
        // from indexes 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainTagChipGroup, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback87;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback86;

    public DialogAddFindRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 entries, laid out as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddFindRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        // Tags that the layout set only so the bound views could be located are cleared once the
        // references are held.
        this.checkBox.setTag(null);
        this.imageView28.setTag(null);
        this.mainTagAutoCompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // The integer given to each callback comes back as the flag argument of the matching
        // _internalCallback method: 2 for the image click created above and 1 for the text watcher
        // here.
        mCallback86 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 1);
        // This sets only the 0x4 bit, which passes every mask in executeBindings, so the first
        // pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout is 0x1 for a replaced model or all of its properties changed, 0x2 for
        // property id 1 and 0x4 for a full rebind. Assigning rather than OR-ing is enough, since
        // 0x4 already triggers every block the other bits would, and it overwrites the field's
        // all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 25 is accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DialogAddFindUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.DialogAddFindUserVM Model) {
        // Registers this binding on the new model under local field 0 and releases the
        // registration held in that slot, so later property notifications from the model arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the visibility, the checked state and the
            // hint, as well as the chip adapter inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.DialogAddFindUserVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DialogAddFindUserVM Model, int fieldId) {
        // Field id 0 means all properties changed, so it maps to the same bit as a new model. Id 1
        // sets 0x2, which only reruns the adapter call. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCreateRoom = false;
        java.util.List<java.lang.String> modelLisUsersAdd = null;
        android.app.Dialog modelDialog = null;
        boolean modelPrivateGroup = false;
        int modelCreateRoomAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String modelCreatrGroupMainTagAutoCompleteTextViewAndroidStringGroupRankingNameMainTagAutoCompleteTextViewAndroidStringRankingUsername = null;
        boolean modelCreatrGroup = false;
        lorvano.adapter.AdapterUserChip modelAdapter = null;
        lorvano.listener.RankingFragmentVMListener modelListener = null;
        lorvano.view.viewmodel.DialogAddFindUserVM Model = mModel;

        // With a null model every local keeps its default. createRoom false gives GONE for the
        // check box and the image, the hint falls back to R.string.ranking_username, the box is
        // unchecked and the adapter call receives nulls.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a new model or a full rebind recomputes these values. Example: only property id
            // 1 changes, so dirtyFlags is 0x2; 0x2 & 0x7 passes but 0x2 & 0x5 is zero, so only the
            // four adapter inputs below are reread.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Model != null) {
                    // read Model.creatrGroup
                    modelCreatrGroup = Model.isCreatrGroup();
                    // read Model.createRoom
                    modelCreateRoom = Model.getCreateRoom();
                    // read Model.privateGroup
                    modelPrivateGroup = Model.getPrivateGroup();
                }
                if(modelCreatrGroup) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(modelCreateRoom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read Model.createRoom ? View.VISIBLE : View.GONE
                modelCreateRoomAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelCreateRoom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.creatrGroup ? @string/group_ranking_name : @string/ranking_username
                modelCreatrGroupMainTagAutoCompleteTextViewAndroidStringGroupRankingNameMainTagAutoCompleteTextViewAndroidStringRankingUsername = ((modelCreatrGroup) ? ((mainTagAutoCompleteTextView).getResources().getString(R.string.group_ranking_name)) : ((mainTagAutoCompleteTextView).getResources().getString(R.string.ranking_username)));
            }
                // These four values are reread whenever any bit is set, because the adapter call
                // at the end takes them all together.
                if (Model != null) {
                    // read Model.lisUsersAdd
                    modelLisUsersAdd = Model.getLisUsersAdd();
                    // read Model.adapter
                    modelAdapter = Model.getAdapter();
                    // read Model.listener
                    modelListener = Model.getListener();
                    // read Model.dialog
                    modelDialog = Model.getDialog();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The check box and the image share one visibility value, so createRoom shows or hides
            // both of them together.
            this.checkBox.setVisibility(modelCreateRoomAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelPrivateGroup);
            this.imageView28.setVisibility(modelCreateRoomAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                this.mainTagAutoCompleteTextView.setHint(modelCreatrGroupMainTagAutoCompleteTextViewAndroidStringGroupRankingNameMainTagAutoCompleteTextViewAndroidStringRankingUsername);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects are fixed
            // at construction.
            this.imageView28.setOnClickListener(mCallback87);
            // Only the on-text-changed hook is installed; the before, after and inverse-binding
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainTagAutoCompleteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback86, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands the field, the chip group, the user list, the dialog and the listener to the
            // model's static adapter method on every pass that has any of the three bits set.
            lorvano.view.viewmodel.DialogAddFindUserVM.adapter(this.mainTagAutoCompleteTextView, modelAdapter, this.mainTagChipGroup, modelLisUsersAdd, modelDialog, modelListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // localize variables for thread safety
        lorvano.view.viewmodel.DialogAddFindUserVM Model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;


        // flag is not consulted because this binding creates a single click callback, with id 2.
        // The handler receives the root view's context.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {

            Model.infoPrivateGroup(getRoot().getContext());
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int flag, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model.getCreateRoom()
        boolean modelGetCreateRoom = false;
        lorvano.view.viewmodel.DialogAddFindUserVM Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            modelGetCreateRoom = Model.getCreateRoom();

            // createRoom is read at the moment of each edit, not taken from the last bind, so the
            // model gets its current value together with the typed text and the chip group.
            Model.onTextChanged(callbackArg_0, mainTagChipGroup, modelGetCreateRoom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
