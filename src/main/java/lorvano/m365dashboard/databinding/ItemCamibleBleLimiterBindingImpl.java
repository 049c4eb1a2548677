/*
 * Binds a card holding a switch and a seek bar to a ChangeValuesCamiBleVM. The switch's checked
 * state follows the model's modeLimited LiveData, and a click on the switch is handed to the
 * model. setModel or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes values into
 * the views. The click listener is built once in the constructor and attached only on a full
 * invalidation, while the seek bar and text view are looked up by id but never bound here.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCamibleBleLimiterBindingImpl extends ItemCamibleBleLimiterBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are placed at slots 2 and 3 of the bindings array, which is why the
        // constructor reads the text view and the seek bar from those indexes.
        sViewsWithIds.put(R.id.textView80, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemCamibleBleLimiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 and 1 hold the card and the switch, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCamibleBleLimiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, holds the modeLimited
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView7.setTag(null);
        this.swichKeepBle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and is assigned, not OR-ed; because 0x4 & 0x7 is
                // non-zero, the next pass rebinds the switch state and also reattaches
                // mCallback15.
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
        // Only variable id 25 is accepted and routed to setModel; any other id returns false.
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
        // Unlike modeLimited, the model object itself is not registered for change observation;
        // only its LiveData is, during executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model: it rebinds the switch state but not the click listener,
            // which reads mModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelModeLimited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelModeLimited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelModeLimited, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true reports the change as relevant so a rebind
        // follows.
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
            // Bits are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        boolean ModelModeLimited = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelModeLimited = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.modeLimited
                    modelModeLimited = model.getModeLimited();
                }
                // Observation of local field 0 is re-pointed at the current LiveData, so after a
                // model swap the switch follows the new model; with a null model, null is passed
                // here.
                updateLiveDataRegistration(0, modelModeLimited);


                if (modelModeLimited != null) {
                    // read model.modeLimited.getValue()
                    ModelModeLimited = ViewDataBinding.safeUnbox(modelModeLimited.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swichKeepBle, ModelModeLimited);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.swichKeepBle.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model set does nothing; sourceId is not checked because mCallback15 is
        // the only click callback.
        if (modelJavaLangObjectNull) {



            model.onClickEnableCamiBle(getRoot().getContext(), "MODE_LIMITED");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
