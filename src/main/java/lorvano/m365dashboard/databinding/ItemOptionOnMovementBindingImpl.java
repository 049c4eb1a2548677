/*
 * Fills one option row from an ItemOptionOnMovementVM and sends the row's tap and switch events
 * back to that model. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the model's data object and writes
 * icon, name, enabled state, checked state and several visibilities onto the views. The two
 * listener objects are built once in the constructor and call _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged, which forward to whichever model is current at that moment.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces, so one binding instance receives callbacks from the row
 * root and from the switch. The ids 1 and 2 given to the listeners come back as sourceId, but both
 * callback methods ignore them.
 */
public class ItemOptionOnMovementBindingImpl extends ItemOptionOnMovementBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only frameLayout1 is found by its view id, at slot 7 of the bindings array. Slots 0 to 6
        // are found through the tags the layout carries, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback143;

    public ItemOptionOnMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once into an array of 8 views (slots 0 to 7) and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOptionOnMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which is the single slot that setModel
        // registers the model in. The casts fix which view each field gets, e.g. slot 4 must be
        // the Switch.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate views. The root instead gets the tag
        // from setRootTag, which lets the binding be found again from the view.
        this.imageView14.setTag(null);
        this.imageView41.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch4.setTag(null);
        this.textView1.setTag(null);
        this.textView65.setTag(null);
        this.textView81.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback143 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs after both listeners exist, because the first binding pass (bit 0x2) attaches them.
        // It also replaces the all-ones start value of mDirtyFlags with just 0x2.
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

    /**
     * Accepts only variable id 25, which goes to setModel. Any other id leaves the binding
     * untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM Model) {
        // Moves the observer in local field 0 from the old model to the new one, so later change
        // events reach onFieldChange with localFieldId 0. A null model is allowed and binds the
        // default false/0 values everywhere.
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
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM Model, int fieldId) {
        // Only field id 0, the whole-object change notice, marks the row dirty. A notice for a
        // single property id returns false and is not rebound.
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
        // Copying and zeroing mDirtyFlags inside the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at false or 0, and that is the value bound when the model or its data
        // is null.
        boolean modelAlertVisible = false;
        boolean modelCamible = false;
        int modelIconImage = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean modelSwitch = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelAlertVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean camDisable = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean modelOffline = false;
        boolean modelEnable = false;
        int modelName = 0;
        int camibleViewVISIBLEViewGONE = 0;
        boolean modelOfflineCamibleDisable = false;
        boolean modelImage = false;
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;
        lorvano.core.model.OptionSheetOnMovement data = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.data
                    data = model.getData();
                }
                if (data != null) {
                    // read model.data.Switch
                    modelSwitch = data.getSwitch();
                    // read model.data.name
                    modelName = data.getName();
                    // read model.data.alertVisible
                    modelAlertVisible = data.getAlertVisible();
                    // read model.data.iconImage
                    modelIconImage = data.getIconImage();
                    // read model.data.enable
                    modelEnable = data.getEnable();
                    // read model.data.offline
                    modelOffline = data.getOffline();
                    // read model.data.image
                    modelImage = data.getImage();
                }


                // Bits 0x4 to 0x2000 only record which branch was taken. Of these, only 0x8
                // (offline) and 0x200 are read again below, to decide whether the extra getters
                // are called.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelAlertVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelOffline) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // image chooses between imageView41 and switch4: true shows the image and hides
                // the switch, false does the reverse, so exactly one of the two is visible.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelImage) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read model.data.alertVisible ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelAlertVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = (modelAlertVisible) ? View.VISIBLE : View.GONE;
                    // read model.data.image ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewGONEAndroidViewViewVISIBLE = (modelImage) ? View.GONE : View.VISIBLE;
                // read model.data.image ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewVISIBLEAndroidViewViewGONE = (modelImage) ? View.VISIBLE : View.GONE;
        }
        // camiBleEnable is read only when offline is true. For an online row camDisable stays
        // false and the getter is never called.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !model.data.camiBleEnable
                camDisable = !(data != null ? data.getCamiBleEnable() : false);
        }

        // Example: offline true with camiBleEnable false gives true and sets bit 0x200. Offline
        // false gives false, whatever camiBleEnable holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.data.offline ? !model.data.camiBleEnable : false
                modelOfflineCamibleDisable = ((modelOffline) ? camDisable : false);
                if (modelOfflineCamibleDisable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // camible is fetched only when the previous result was true, so an online row never reads
        // it.
        if ((dirtyFlags & 0x200L) != 0) {
                if (data != null) {
                    // read model.data.camible
                    modelCamible = data.getCamible();
                }
        }

        // textView81 ends up VISIBLE only when offline is true, camiBleEnable is false and camible
        // is true. Any other mix gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (modelOfflineCamibleDisable) ? model.data.camible : false
                modelCamible = ((modelOfflineCamibleDisable) ? modelCamible : false);

                // read (modelCamible) ? View.VISIBLE : View.GONE
                camibleViewVISIBLEViewGONE = ((modelCamible) ? View.VISIBLE : View.GONE);
        }

        // Bits 0x10 and 0x20 are set here but not read later in this method.
        if ((dirtyFlags & 0x3L) != 0) {

                if (modelCamible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // All data-driven views are written together whenever the model changed (0x1) or
        // everything was invalidated (0x2). enable drives both imageView41 and switch4.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView14.setImageResource(modelIconImage);
            this.imageView41.setEnabled(modelEnable);
            this.imageView41.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewVISIBLEAndroidViewViewGONE);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs. Once the listener is attached, a change coming from the model still fires
            // it and reaches onclickSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, modelSwitch);
            this.switch4.setEnabled(modelEnable);
            this.switch4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelImageAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.textView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelAlertVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.textView65.setText(modelName);
            this.textView81.setVisibility(camibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, which the constructor requests.
        // Binding a new model therefore keeps the same listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback142);
            // With a null InverseBindingListener, the checked state flows only from model to view.
            // User toggles reach the model only through onclickSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch4, mCallback143, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * Reads mModel once into a local, so the null check and the call use the same object. With no
     * model set, the tap is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onclickElement(callbackArg_0);
        }
    }
    /**
     * Forwards the switch and its new checked state to onclickSwitch. Does nothing when no model
     * is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onclickSwitch(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
