/*
 * Binds a keep-BLE switch to the enableBle LiveData of a ChangeValuesCamiBleVM and sends switch
 * clicks to the model. setModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, reads enableBle and sets the switch state. Bit
 * 0x1 marks an enableBle change, 0x2 a new model, and 0x4 a full refresh that also attaches the
 * click listener.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCamibleBleBindingImpl extends ItemCamibleBleBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView80 carries no bound value, so it is found by its id and placed in slot 2 of the
        // array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView80, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback178;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4; every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCamibleBleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 is the card, 1 the switch and 2 textView80.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCamibleBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot holds the model's enableBle LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView7.setTag(null);
        this.swichKeepBle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks tested in executeBindings (0x7 and 0x4), so the switch
                // state is set and the listener attached.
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
        // 25: id of the "model" variable
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ChangeValuesCamiBleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.ChangeValuesCamiBleVM Model) {
        // The model object itself is not observed; only its enableBle LiveData is, and that
        // registration is refreshed in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnableBle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole value marks bit 0x1; any other field id returns false.
     */
    private boolean onChangeModelEnableBle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableBle, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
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
        java.lang.Boolean modelEnableBleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableBle = null;
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        boolean modelEnableBleValueJavaLangObjectNullSwichKeepBleAndroidChecked = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.enableBle
                    modelEnableBle = model.getEnableBle();
                }
                // Observes the current enableBle in slot 0 on every pass, so a new model's
                // LiveData replaces the old one; updates flow only while a LifecycleOwner is set
                // on this binding.
                updateLiveDataRegistration(0, modelEnableBle);

                if (modelEnableBle != null) {
                    // read model.enableBle.getValue()
                    modelEnableBleValue = modelEnableBle.getValue();
                }

                // safeUnbox turns a null value into false, so a null model, null LiveData or unset
                // value all show the switch unchecked.
                modelEnableBleValueJavaLangObjectNullSwichKeepBleAndroidChecked = ViewDataBinding.safeUnbox(modelEnableBleValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a new model, a LiveData update and a full refresh all set
            // the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swichKeepBle, modelEnableBleValueJavaLangObjectNullSwichKeepBleAndroidChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A click listener rather than a checked-change listener is used, so the model is told
            // only that the switch was pressed, not its new state.
            this.swichKeepBle.setOnClickListener(mCallback178);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;

        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A null model drops the click, although the switch has already toggled on screen.
        if (modelJavaLangObjectNull) {

            // The fixed string ENABLE_BLE is passed with the root view's Context, but the new
            // checked state is not passed.
            model.onClickEnableCamiBle(getRoot().getContext(), "ENABLE_BLE");
        }
    }
}
