/*
 * Implements the auto-routes item binding: button3 and button4 call enable(true) or enable(false)
 * on whatever EnableAutoRoutesVM is current when clicked. The constructor maps the four views from
 * the root and creates two click wrappers with source IDs 1 and 2. It then calls invalidateAll,
 * which sets bit 0x2 and requests a rebind, and executeBindings attaches the listeners when that
 * bit is seen. setModel registers the model in observation slot 0 and sets bit 0x1, which
 * executeBindings does not act on. All access to mDirtyFlags is synchronized on this.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEnableAutoRoutesBindingImpl extends ItemEnableAutoRoutesBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView79 has no binding expression, so it is located by ID and lands in slot 3 of the
        // bindings array, which the constructor reads as bindings[3].
        sViewsWithIds.put(R.id.textView79, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemEnableAutoRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card, 1 and 2 are the buttons, and 3 is the ID-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEnableAutoRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, registered at index 0 in setModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' tags are reset to null, while setRootTag records this binding on root
        // so that a later bind() on the same view returns it.
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.cardViewChart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback17 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Without this call the listeners would never be attached, since only bit 0x2 makes
        // executeBindings set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, the only bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll this is the all-ones initial value, so it
            // reports pending work from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable ID accepted; any other ID returns false without touching the
        // binding.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM Model) {
        // Ties observation slot 0 to the new model, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 25 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM Model, int fieldId) {
        // fieldId 0 is the all-properties notification; changes to single properties return false
        // and mark nothing dirty.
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
            // The flags are copied and cleared under the lock, so bits set while bindings run
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM model = mModel;
        // Only true after invalidateAll; a model change alone (0x1) leaves the listeners as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button3.setOnClickListener(mCallback16);
            this.button4.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM model = mModel;



                // mModel is read once into a local, so the null check and the call use the same
                // reference.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.enable(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.enable(false);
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
