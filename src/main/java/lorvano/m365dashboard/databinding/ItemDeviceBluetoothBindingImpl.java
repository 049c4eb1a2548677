/*
 * Fills a Bluetooth device card from an ItemDeviceVM and forwards three user actions to it: a card
 * click calls onClickItem, a long click calls deleteFavorite, and a spinner selection calls
 * onSelectItem. Each listener wrapper carries a source id (1 click, 2 long click, 3 item selected)
 * and calls back into one of the _internalCallback methods, which read mModel when the event
 * happens. setModel and the model's whole-object notifications set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings refreshes texts, visibility and spinner contents for either bit, but
 * attaches listeners and hides textView84 only for 0x2.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceBluetoothBindingImpl extends ItemDeviceBluetoothBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnItemSelected.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all seven views come from their slots in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback92;
    /**
     * Wraps this binding with source id 3 and is attached to the spinner in executeBindings, so
     * selections end in _internalCallbackOnItemSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ItemDeviceBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the image, 4 the spinner, and 2, 6, 3
        // and 5 the four texts, while slot 0 is the card kept as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageViewFavorite3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner2.setTag(null);
        this.textView.setTag(null);
        this.textView100.setTag(null);
        this.textView2.setTag(null);
        this.textView84.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        mCallback93 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 3);
        mCallback91 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; the next pass still refreshes all views because 0x2
                // & 0x3 is non-zero.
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
            setModel((lorvano.view.viewmodel.item.ItemDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemDeviceVM Model) {
        // Observes the model as local field 0, so its change notifications come to onChangeModel.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemDeviceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemDeviceVM Model, int fieldId) {
        // Only the whole-object field id 0 sets bit 0x1; other property ids return false and set
        // nothing.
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
            // Copied and cleared under the lock so a change made during this pass triggers a
            // further pass.
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;
        java.lang.String modelGetDeviceName = null;
        java.lang.String modelGetEncrypt = null;
        int initialPosition = 0;
        java.lang.String addresId = null;
        boolean modelGetDeviceFavorite = false;
        lorvano.core.model.DeviceBluetooth device = null;
        int androidVisibleModelGetDeviceFavoriteViewGONE = 0;
        java.lang.String scooter = null;
        java.lang.String[] entriesAndroidContentContext = null;
        boolean modelGetDeviceNameAndroidSTextTrue = false;
        boolean androidSTextTrue = false;
        int modelGetDeviceNameViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: texts are cleared, the spinner
                // gets null entries and position 0, and the favorite image is hidden.
                if (model != null) {
                    // read model.encrypt
                    modelGetEncrypt = model.getEncrypt();
                    // read model.scooter
                    scooter = model.getScooter();
                    // read model.entries(getRoot().getContext())
                    entriesAndroidContentContext = model.entries(getRoot().getContext());
                    // read model.initialPosition()
                    initialPosition = model.initialPosition();
                    // read model.device
                    device = model.getDevice();
                }


                if (device != null) {
                    // read model.device.addres
                    addresId = device.getAddres();
                    // read model.device.favorite
                    modelGetDeviceFavorite = device.getFavorite();
                    // read model.device.name
                    modelGetDeviceName = device.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGetDeviceFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.device.favorite ? View.VISIBLE : View.GONE
                androidVisibleModelGetDeviceFavoriteViewGONE = ((modelGetDeviceFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null name skips the comparison and keeps the flag false, so the name view
                // stays VISIBLE with no text; only a name equal to the empty literal hides it.
                if (modelGetDeviceName != null) {
                    // read model.device.name.equals("")
                    modelGetDeviceNameAndroidSTextTrue = modelGetDeviceName.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGetDeviceNameAndroidSTextTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                androidSTextTrue = modelGetDeviceNameAndroidSTextTrue;
                // read model.device.name.equals("") ? View.GONE : View.VISIBLE
                modelGetDeviceNameViewGONEViewVISIBLE = ((androidSTextTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x40L;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewFavorite3.setVisibility(androidVisibleModelGetDeviceFavoriteViewGONE);
            // Entries are set before the selected position so the position applies to the new
            // list; initialPosition comes from the model, or is 0 without one.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner2, entriesAndroidContentContext);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner2, initialPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelGetDeviceName);
            this.textView.setVisibility(modelGetDeviceNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, modelGetEncrypt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, addresId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, scooter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback91);
            this.mboundView0.setOnLongClickListener(mCallback92);
            // Only item selection is forwarded; the nothing-selected and inverse-binding listeners
            // are passed as null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner2, mCallback93, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // Runs after the 0x3 block in the same pass, so textView84 is hidden even though its
            // text was just set; later model changes keep updating its text but never change its
            // visibility.
            this.textView84.setVisibility(android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;
        boolean modelInt1 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model the method returns false, so the long click is reported as not handled;
        // otherwise deleteFavorite's result decides.
        if (modelJavaLangObjectNull) {



            modelInt1 = model.deleteFavorite(getRoot().getContext());
        }
        return modelInt1;
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // modelnull
        boolean modelnull = false;
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;



        modelnull = (model) != (null);
        if (modelnull) {


            // The four AdapterView arguments pass through unchanged: parent, selected view,
            // position and row id.
            model.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // The click is ignored when no model is bound; unlike the other two callbacks, onClickItem
        // takes no arguments.
        if (modelJavaLangObjectNull) {



            model.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
