/*
 * Binds an ItemExpandChart model to a row holding a switch and two chips. The model's options
 * supply the expand and filter flags, which drive the switch's checked state and the close icon on
 * chip3. Clicks on the switch and on the other chip go back to the model. Bits in mDirtyFlags
 * record what must be rebound: 0x1 marks a model change and 0x2 marks a full invalidation.
 * setModel, property changes on the observed model and invalidateAll set these bits and request a
 * rebind, and executeBindings consumes them.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSwitchChartBindingImpl extends ItemSwitchChartBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView9 is listed, at bindings slot 4, because it has an id but no expression;
        // the bound views are located through their tags instead.
        sViewsWithIds.put(R.id.textView9, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;

    public ItemSwitchChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root, 1 the switch, 2 and 3 the chips
        // and 4 textView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel fills through updateRegistration(0,
        // ...); the casts pick chip3 from slot 2, switch1 from slot 1 and the text view from slot
        // 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag after mapping leaves the tag free once the binding has
        // found its views.
        this.chip3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback44 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings both attaches the listeners and reads the
        // model values, because 0x2 also falls inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost,
                // because 0x2 alone already passes the 0x3 test that refreshes the model values.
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
        // 25 is the id of this layout's model variable, the same id that setModel passes to
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemExpandChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemExpandChart Model) {
        // Registers the model in local slot 0, so its change notifications reach onFieldChange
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemExpandChart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemExpandChart Model, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the model dirty; a notification for a
        // single property returns false and triggers no rebind.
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
        // Flags are copied and cleared under the lock and the views are then updated outside it,
        // so a change that arrives during binding sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelFilter = false;
        boolean modelExpand = false;
        lorvano.view.viewmodel.item.ItemExpandChart model = mModel;
        lorvano.core.model.OptionCharts modelOptions = null;

        // Example: after setModel alone the flags are 0x1, so the switch and chip values refresh
        // but the listeners are not set again, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.options
                    modelOptions = model.getOptions();
                }


                // A null model or null options leaves both values false, which unchecks the switch
                // and disables the close icon.
                if (modelOptions != null) {
                    // read model.options.expand
                    modelExpand = modelOptions.getExpand();
                    // read model.options.filter
                    modelFilter = modelOptions.getFilter();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.chip3.setCloseIconEnabled(modelFilter);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelExpand);
        }
        // The listeners do not depend on the model because they read mModel at click time, so they
        // are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback45);
            this.switch1.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelNotNullModelFalloutCallbackAdd1 = false;
        boolean modelNotNullModelFalloutCallbackAdd = false;
        // The field is read once into a local, so both the null check and the call use the model
        // that is current at click time.
        lorvano.view.viewmodel.item.ItemExpandChart model = mModel;

        switch(sourceId) {
            // Id 2 is the chip in mboundView3; with no model the click does nothing.
            case 2: {
                // model != null
                modelNotNullModelFalloutCallbackAdd1 = (model) != (null);
                if (modelNotNullModelFalloutCallbackAdd1) {
                    // model.showStats(getRoot().getContext())
                    model.showStats(this.getRoot().getContext());
                }
                break;
            }
            // Id 1 is the switch; the clicked view itself is passed to onClickSwitch.
            case 1: {
                // model != null
                modelNotNullModelFalloutCallbackAdd = (model) != (null);
                if (modelNotNullModelFalloutCallbackAdd) {
                    // model.onClickSwitch
                    model.onClickSwitch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
