/*
 * Binds an ItemScooterVM to a ranking row. The row shows the scooter name, serial and distance
 * text, shows or hides imageView45 based on whether totalScooter exceeds 1, and sends clicks on
 * imageView45 and imageView46 to the model's deleteScooter and setName. setModel registers the
 * model as observed slot 0, so a change notification with field id 0 sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings reads the model and updates the texts and visibility
 * when either bit is set, but attaches the click listeners only under 0x2. Both listeners call
 * _internalCallbackOnClick, each with its own source id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScooterRankingBindingImpl extends ItemScooterRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView44 has an id but no binding expression. Putting it at index 6 makes mapBindings
        // collect it beyond the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView44, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;

    public ItemScooterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 5 are bound views, and 6 is the id-only imageView44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScooterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the model can be observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView45.setTag(null);
        this.imageView46.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView67.setTag(null);
        this.textView68.setTag(null);
        this.textView69.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick. Both listeners are built
        // before invalidateAll so they exist when the first pass attaches them.
        mCallback27 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback28 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It satisfies the 0x3 mask for data and is the
                // only bit that attaches the click listeners.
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
        // 25 is the same id setModel reports through notifyPropertyChanged, and any other id
        // returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemScooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemScooterVM Model) {
        // Registering in slot 0 makes the model's change notifications arrive at onFieldChange
        // with localFieldId 0.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemScooterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemScooterVM Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Other field ids return false and schedule
            // no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        lorvano.view.viewmodel.item.ItemScooterVM model = mModel;
        int modelTotalScooterInt0Int8 = 0;
        java.lang.String modelScooterScooterName = null;
        java.lang.String stringValueDistanceInt0Int2StringValue2StringValue3StringValue4 = null;
        int modelTotalScooter = 0;
        lorvano.view.model.Scooter modelScooter = null;
        java.lang.String modelScooterSerialDevice = null;
        boolean modelTotalScooterInt1 = false;

        // Data is recomputed when either the model changed (0x1) or a full refresh was requested
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults remain: totalScooter 0, scooter null and distance
                // null. The image is then hidden and the three text views receive null.
                if (model != null) {
                    // read model.totalScooter
                    modelTotalScooter = model.getTotalScooter();
                    // read model.scooter
                    modelScooter = model.getScooter();
                    // read model.distance(context)
                    stringValueDistanceInt0Int2StringValue2StringValue3StringValue4 = model.distance(getRoot().getContext());
                }


                // read model.totalScooter > 1
                modelTotalScooterInt1 = (modelTotalScooter) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTotalScooterInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (modelScooter != null) {
                    // read model.scooter.scooterName
                    modelScooterScooterName = modelScooter.getScooterName();
                    // read model.scooter.serialDevice
                    modelScooterSerialDevice = modelScooter.getSerialDevice();
                }


                // read model.totalScooter > 1 ? View.VISIBLE : View.GONE
                modelTotalScooterInt0Int8 = (modelTotalScooterInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: totalScooter 3 gives 3 > 1, which is true, so the view is VISIBLE.
            // totalScooter 1 gives false, so the view is GONE and takes no layout space.
            this.imageView45.setVisibility(modelTotalScooterInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, modelScooterScooterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, modelScooterSerialDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, stringValueDistanceInt0Int2StringValue2StringValue3StringValue4);
        }
        // A model change alone (0x1) does not reattach the listeners. They look up mModel only
        // when clicked, so they keep working after the model is swapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView45.setOnClickListener(mCallback27);
            this.imageView46.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemScooterVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local variable before the null check, so a setModel
        // running at the same moment cannot clear it between the check and the call. A null model
        // makes a click do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Both actions get the root view's context.
                    model.deleteScooter(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setName(getRoot().getContext());
                }
                break;
            }
        }
    }
}
