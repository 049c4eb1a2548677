/*
 * Binds an ItemTimerRankingVM to a ranking row. The model's time string is shown in textCountry,
 * and a click anywhere on the row goes to model.onClickInfo. The model is observed in slot 0, so
 * its all-properties notifications set bit 0x1 and refresh the text. Bit 0x2, set by
 * invalidateAll, also attaches the click listener.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimerRankingBindingImpl extends ItemTimerRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views; the layout has two bound slots, the root and
        // textCountry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemTimerRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root and slot 1 is textCountry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimerRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation also rereads the time.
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
        // 25 is the model variable's id, the same id setModel notifies with; other ids return
        // false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemTimerRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemTimerRankingVM Model) {
        // Observing the model in slot 0 routes its changes to onFieldChange and onChangeModel.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemTimerRankingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemTimerRankingVM Model, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the model dirty; a change to a single
        // property returns false and does not rebind.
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
        // Flags are taken and cleared under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTime = null;
        lorvano.view.viewmodel.item.ItemTimerRankingVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelTime stays null and the text view is given null.
                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        // The row listener is set only on full invalidation; it reads mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, modelTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelNotNullModel = false;
        // mModel is read once, so the null check and the call use the same model; with no model
        // the click does nothing.
        lorvano.view.viewmodel.item.ItemTimerRankingVM model = mModel;

        // model != null
        modelNotNullModel = (model) != (null);
        if (modelNotNullModel) {
            // model.onClickInfo(theView)
            model.onClickInfo(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
