/*
 * Connects a DeviceConnectContainerVM to the device-connect screen by watching the model for
 * property changes. It records each change as a bit in mDirtyFlags, and on the next
 * executeBindings pass it pushes only the affected values into the views. onFieldChange routes a
 * change from local slot 0 to onChangeModel, which maps each property id to one bit.
 * executeBindings then snapshots the bits and tests masks to decide what to reread and which views
 * to update. Two click listeners on the floating buttons call back into _internalCallbackOnClick,
 * which forwards the click to the current model, and the included loading layout is driven through
 * include9 and rebound at the end of each pass.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceConnectBindingImpl extends DeviceConnectBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the number of binding slots handed to mapBindings. Slot 1, the connect container,
        // includes loading_layout, and that layout's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {R.layout.loading_layout});
        // Maps view ids to their fixed slots 8 to 15 in the bindings array, which the private
        // constructor then casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.ninedash.R.id.deviceConnectAd, 8);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.linearLayout2, 9);
        sViewsWithIds.put(lorvano.ninedash.R.id.placeSnackBar, 10);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.device_connect_container, 11);
        sViewsWithIds.put(lorvano.ninedash.R.id.navigation, 12);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.containerEvent, 13);
        sViewsWithIds.put(lorvano.ninedash.R.id.appBarLayout, 14);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.bottom_sheet, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback78;
    // dirty flags: all bits set until the first invalidateAll()
    private long mDirtyFlags = -1L;

    public DeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-element array of views and the include binding,
        // using sIncludes and sViewsWithIds to decide each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: slot 0 is the model, slot 1 the include binding and slot 2
        // the event date, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.view.SurfaceView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.containerConnect.setTag(null);
        this.fabConnect.setTag(null);
        this.fabSecondOption.setTag(null);
        this.imageView212.setTag(null);
        // Registers include9 as a child binding of this one.
        setContainedBinding(this.include9);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surfaceView.setTag(null);
        this.toolbarConnect.setTag(null);
        // Tags root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback79 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Source id 1 goes with fabConnect and id 2 with fabSecondOption. Both listeners are
        // created before invalidateAll, so the first pass, which attaches them under bit 0x80,
        // finds them set.
        mCallback78 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, meaning a full refresh. Every mask tested in
                // executeBindings includes 0x80, so one pass rereads all model values and also
                // runs the one-time setup block. The include is invalidated too, so its own values
                // are reapplied.
                mDirtyFlags = 0x80L;
        }
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means unapplied bits either here or in the included binding, so zero flags
            // here alone do not prove the screen is current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 10 are the variable ids for model and eventDate. Any other id returns false
        // so the caller knows the variable isn't part of this layout, and the cast throws
        // ClassCastException if the object has the wrong type.
        boolean variableSet = true;
        // 25: model
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DeviceConnectContainerVM) variable);
        }
        // 10: eventDate
        else if (10 == variableId) {
            setEventDate((lorvano.view.viewmodel.EventDateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.DeviceConnectContainerVM Model) {
        // Moves the change listener from the old model to this one in slot 0, so later property
        // changes on it reach onFieldChange. Passing null just drops the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced. Every model mask includes it, so the next
            // pass rereads every model value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setEventDate(@Nullable lorvano.view.viewmodel.EventDateVM EventDate) {
        this.mEventDate = EventDate;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both bindings observe with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // framework a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.DeviceConnectContainerVM) object, fieldId);
            case 1 :
                return onChangeInclude9((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEventDate((lorvano.view.viewmodel.EventDateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DeviceConnectContainerVM Model, int fieldId) {
        // fieldId 0 means all properties changed, so it is handled like replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // visibleSurfaceView
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lock
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // subTitle
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showLoadingLayout
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties not listed here, such as the device behind getMDeviceBluetooth, mark nothing.
        // Changes to them show only after the model is replaced or invalidateAll runs.
        return false;
    }
    private boolean onChangeInclude9(lorvano.m365dashboard.databinding.LoadingLayoutBinding Include9, int fieldId) {
        // Only a whole-object change notification from the include marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDate(lorvano.view.viewmodel.EventDateVM EventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every value below at its default: lock false, subtitle null, and
        // both visibility flags false.
        lorvano.view.viewmodel.DeviceConnectContainerVM model = mModel;
        boolean modelLock = false;
        java.lang.String modelSubTitle = null;
        boolean modelVisibleSurfaceView = false;
        android.graphics.drawable.Drawable javaLangObjectNullableAndroidAppcompatContentResResourcesGetDrawableFabConnectContextRModelLockDrawableIcActionConnectedDrawableIcActionDisconnected = null;
        boolean modelShowLoadingLayout = false;
        lorvano.core.model.DeviceBluetooth modelMDeviceBluetooth = null;
        boolean modelMDeviceBluetoothIsOffLineMode = false;
        int modelMDeviceBluetoothIsOffLineModeViewVISIBLEViewGONE = 0;
        int modelVisibleSurfaceViewViewVISIBLEViewGONE = 0;
        int modelMDeviceBluetoothIsOffLineModeViewGONEViewVISIBLE = 0;

        // 0xf9 is the union of every model-related bit (0x1, 0x8, 0x10, 0x20, 0x40, 0x80), so
        // nothing is read when only the include or eventDate bit is set. For example, a lock
        // change gives flags 0x10: 0x10 & 0x91 is nonzero, so the icon is recomputed, while 0x10 &
        // 0xa1 is zero, so the subtitle isn't touched.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0x91 covers model replacement, invalidation and a lock change. Lock true selects
            // ic_action_connected, and false (also when the model is null) selects
            // ic_action_disconnected, loaded through AppCompatResources with fabConnect's context.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.lock
                        modelLock = model.getLock();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelLock) {
                            // These branch bits are added only to the local copy, and mDirtyFlags
                            // stays unchanged.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), model.lock ? R.drawable.ic_action_connected : R.drawable.ic_action_disconnected)
                    javaLangObjectNullableAndroidAppcompatContentResResourcesGetDrawableFabConnectContextRModelLockDrawableIcActionConnectedDrawableIcActionDisconnected = androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), modelLock ? R.drawable.ic_action_connected : R.drawable.ic_action_disconnected);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.subTitle
                        modelSubTitle = model.getSubTitle();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.showLoadingLayout
                        modelShowLoadingLayout = model.getShowLoadingLayout();
                    }
            }
            // 0x89 covers a visibleSurfaceView change. True maps to VISIBLE and false to GONE, so
            // a hidden surface takes no space in the layout.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.visibleSurfaceView
                        modelVisibleSurfaceView = model.getVisibleSurfaceView();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(modelVisibleSurfaceView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.visibleSurfaceView ? View.VISIBLE : View.GONE
                    modelVisibleSurfaceViewViewVISIBLEViewGONE = ((modelVisibleSurfaceView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x81 means only model replacement or invalidation, since no property id maps to the
            // device. With a null model or a null device, offline mode counts as false.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (model != null) {
                        // read model.mDeviceBluetooth
                        modelMDeviceBluetooth = model.getMDeviceBluetooth();
                    }


                    if (modelMDeviceBluetooth != null) {
                        // read model.mDeviceBluetooth.isOffLineMode()
                        modelMDeviceBluetoothIsOffLineMode = modelMDeviceBluetooth.isOffLineMode();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelMDeviceBluetoothIsOffLineMode) {
                            dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.mDeviceBluetooth.isOffLineMode() ? View.GONE : View.VISIBLE
                    modelMDeviceBluetoothIsOffLineModeViewGONEViewVISIBLE = ((modelMDeviceBluetoothIsOffLineMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.mDeviceBluetooth.isOffLineMode() ? View.VISIBLE : View.GONE
                    modelMDeviceBluetoothIsOffLineModeViewVISIBLEViewGONE = ((modelMDeviceBluetoothIsOffLineMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full refresh. It attaches both click listeners and sets fixed values on
        // the loading layout, which model changes never alter.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fabConnect.setOnClickListener(mCallback78);
            this.fabSecondOption.setOnClickListener(mCallback79);
            this.include9.setProgressShow(true);
            this.include9.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_app_iconround));
            this.include9.setTextFindDevice(getRoot().getResources().getString(R.string.device_connecting));
            this.include9.setVisibleFab(false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabConnect, javaLangObjectNullableAndroidAppcompatContentResResourcesGetDrawableFabConnectContextRModelLockDrawableIcActionConnectedDrawableIcActionDisconnected);
        }
        // Offline true makes fabConnect and the loading layout root GONE and imageView212 VISIBLE,
        // and offline false gives the reverse.
        if ((dirtyFlags & 0x81L) != 0) {

            this.fabConnect.setVisibility(modelMDeviceBluetoothIsOffLineModeViewGONEViewVISIBLE);
            this.imageView212.setVisibility(modelMDeviceBluetoothIsOffLineModeViewVISIBLEViewGONE);
            this.include9.getRoot().setVisibility(modelMDeviceBluetoothIsOffLineModeViewGONEViewVISIBLE);
        }
        // showLoadingLayout drives both the include's findDevices and visibleConstraint values
        // together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.include9.setFindDevices(modelShowLoadingLayout);
            this.include9.setVisibleConstraint(modelShowLoadingLayout);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.surfaceView.setVisibility(modelVisibleSurfaceViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.toolbarConnect.setSubtitle(modelSubTitle);
        }
        // Runs the include's pending bindings after its values were set above, so they apply in
        // this same pass.
        executeBindingsOn(include9);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener when it was created: 1 for fabConnect
        // and 2 for fabSecondOption. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.DeviceConnectContainerVM model = mModel;


                // mModel is copied to a local first so the null check and the call use the same
                // reference. A click with no model set is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSecondFab();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.DeviceConnectContainerVM model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                // fabConnect passes the root view's context to the model, while the second
                // button's handler takes no arguments.
                if (modelJavaLangObjectNull) {

                    // model.onClickFab(getRoot().getContext())


                    model.onClickFab(getRoot().getContext());
                }
                break;
            }
        }
    }

}
