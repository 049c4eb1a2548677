/*
 * Keeps the content_main views in step with a MainActivityVM and routes their clicks back to it.
 * setModel and the model's property notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the model getters whose
 * bits are set, and pushes the values into the switches, the list, the floating button and the
 * included loading_layout binding. Click listeners are attached once, on the inflate pass, and
 * forward a numeric source id to _internalCallbackOnClick, which calls the matching model method.
 */
package lorvano.m365dashboard.databinding;

import lorvano.adapter.AdapterDeviceBluetooth;
import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentMainBindingImpl extends ContentMainBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * There are twelve binding slots. Slot 4, the LinearLayout, hosts an include of loading_layout
     * whose binding is stored in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {lorvano.m365dashboard.R.layout.loading_layout});
        // These views have ids but no expressions; mapBindings puts them in slots 8 to 11, so they
        // are exposed as fields but never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.adView, 8);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.container_connect, 9);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.coordinator_content_main, 10);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.device_connect_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final lorvano.m365dashboard.databinding.LoadingLayoutBinding mboundView4;
    /**
     * Click forwarders, each created with a number it passes to _internalCallbackOnClick: 1 for
     * switch2, 2 for switch5, 3 for linearLayout, 4 for fabConnect and 5 for fabSecondOption.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 12-slot array that the private
     * constructor casts into typed views.
     */
    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model uses it, as slot 0 in
        // setModel and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // Views that carry expressions have the binding tags that mapBindings used to find them
        // cleared.
        this.fabConnect.setTag(null);
        this.fabSecondOption.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[7];
        // Makes the included binding a child of this one, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.mboundView4);
        this.recyclerView.setTag(null);
        this.switch2.setTag(null);
        this.switch5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback72 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback70 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback73 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback71 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with just the inflate bit. Every update mask includes 0x80, so
        // the first pass refreshes every view and attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so both refresh on the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has unprocessed bits or the included
            // layout has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted and routed to setModel; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.MainActivityVM Model) {
        // Observes the new model in local slot 0 in place of the previous one, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so a new or null model refreshes every
            // model-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, using the same id as
        // setVariable.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner for any lifecycle-aware
        // data it binds.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the model, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.MainActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true to ask for a rebind; unknown ids
     * return false and change nothing. For example, fieldId 16 sets 0x8 (findDevices), so the next
     * pass only updates the fab icon and the included findDevices value. fieldId 0 sets 0x1, which
     * refreshes everything, like assigning a new model.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.MainActivityVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The shared flags are read and cleared under the lock. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: no text, no adapter, every flag false. The
        // switches then show unchecked, the list has no adapter, linearLayout is GONE and the fab
        // shows the search icon.
        java.lang.String modelTextFindDevice = null;
        AdapterDeviceBluetooth modelAdapterDevices = null;
        lorvano.view.viewmodel.MainActivityVM model = mModel;
        boolean modelVisibleFab = false;
        boolean modelFindDevices = false;
        android.graphics.drawable.Drawable drawableFabConnectAndroidDrawableIcSearchBlack24dpDrawableIcCloseBlack24dp = null;
        boolean modelProgressShow = false;
        int modelVisibleVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        boolean modelFilter = false;
        boolean modelVisibleConstraint = false;
        boolean modelAutoConnect = false;

        // 0xff covers the model bit, its six property bits and the inflate bit; the higher bits
        // are only set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block calls its getter only when its mask matches: the property's own bit, the
            // model bit 0x1 or the inflate bit 0x80.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.visibleConstraint
                        modelVisibleConstraint = model.getVisibleConstraint();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(modelVisibleConstraint) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.visibleConstraint ? View.VISIBLE : View.GONE
                    modelVisibleVisibilityVISIBLEViewVISIBLEViewGONE = ((modelVisibleConstraint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.visibleFab
                        modelVisibleFab = model.getVisibleFab();
                    }
            }

            // adapterDevices and autoConnect have no property bit of their own. They refresh only
            // for a new model, a fieldId 0 notification or the inflate pass.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (model != null) {
                        // read model.adapterDevices
                        modelAdapterDevices = model.getAdapterDevices();
                        // read model.autoConnect
                        modelAutoConnect = model.isAutoConnect();
                    }
            }

            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.progressShow
                        modelProgressShow = model.getProgressShow();
                    }
            }

            // findDevices selects the fab icon, loaded through the fab's own context: true gives
            // ic_close_black_24dp, false gives ic_search_black_24dp.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.findDevices
                        modelFindDevices = model.getFindDevices();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(modelFindDevices) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.findDevices ? @drawable/ic_close_black_24dp : @drawable/ic_search_black_24dp
                    drawableFabConnectAndroidDrawableIcSearchBlack24dpDrawableIcCloseBlack24dp = modelFindDevices ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), R.drawable.ic_close_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), R.drawable.ic_search_black_24dp);
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.textFindDevice
                        modelTextFindDevice = model.getTextFindDevice();
                    }
            }

            // Filter drives switch5; its own notification is fieldId 13, which sets bit 0x2.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.Filter
                        modelFilter = model.getFilter();
                    }
            }
        }
        // Listeners and the loading image are set only on the inflate pass. The callbacks read
        // mModel at click time, so they need no rebinding when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fabConnect.setOnClickListener(mCallback72);
            this.fabSecondOption.setOnClickListener(mCallback73);
            this.linearLayout.setOnClickListener(mCallback71);
            this.mboundView4.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_app_iconround));
            this.switch2.setOnClickListener(mCallback69);
            this.switch5.setOnClickListener(mCallback70);
        }
        // Values for the included layout go through its setters and take effect when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabConnect, drawableFabConnectAndroidDrawableIcSearchBlack24dpDrawableIcCloseBlack24dp);
            this.mboundView4.setFindDevices(modelFindDevices);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.linearLayout.setVisibility(modelVisibleVisibilityVISIBLEViewVISIBLEViewGONE);
            this.mboundView4.setVisibleConstraint(modelVisibleConstraint);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView4.setProgressShow(modelProgressShow);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setTextFindDevice(modelTextFindDevice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibleFab(modelVisibleFab);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both values share mask 0x81, so a model swap replaces the adapter and the
            // auto-connect state together.
            this.recyclerView.setAdapter(modelAdapterDevices);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, modelAutoConnect);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch5, modelFilter);
        }
        // Runs the included binding's pending updates in this same pass, after all its setters
        // above were called.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        lorvano.view.viewmodel.MainActivityVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Each case re-reads mModel and does nothing when it is null, so clicks before setModel
        // are dropped. Cases 3 and 4 both call onClickFind with the root view's context, so
        // tapping linearLayout and tapping fabConnect have the same effect. Case 2 also passes the
        // clicked switch.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onchangeConnect();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onchangeFilter(callbackArg_0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickFind(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickFind(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onclickModeOffline();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.Filter
        flag 2 (0x4L): model.visibleConstraint
        flag 3 (0x8L): model.findDevices
        flag 4 (0x10L): model.progressShow
        flag 5 (0x20L): model.textFindDevice
        flag 6 (0x40L): model.visibleFab
        flag 7 (0x80L): inflate
        flag 8 (0x100L): model.visibleConstraint ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.visibleConstraint ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.findDevices ? @drawable/ic_close_black_24dp : @drawable/ic_search_black_24dp
        flag 11 (0x800L): model.findDevices ? @drawable/ic_close_black_24dp : @drawable/ic_search_black_24dp
    flag mapping end*/
}
