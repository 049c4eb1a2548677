/*
 * Fills a cell pack card from an ItemCellPackVM. The image gets the cell's image resource and a
 * tint color, one text shows the cellpack value, the other shows a name the model builds from a
 * Context, and clicking the card calls onClickCell. The model itself is observed as local field 0,
 * so its whole-object notifications set bit 0x1 just as setModel does, and invalidateAll sets bit
 * 0x2. executeBindings consumes the bits: either bit refreshes the image and texts, while only 0x2
 * attaches the click listener.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCellPackBindingImpl extends ItemCellPackBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so every view comes
        // from its slot in the four-slot bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemCellPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCellPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, kept as mboundView0 because the base class has no field for it;
        // slots 1 and 2 are the texts and slot 3 is the image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView38.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but 0x2 & 0x3 is non-zero, so the next pass
                // still refreshes every view and also attaches the click listener.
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
            setModel((lorvano.view.viewmodel.item.ItemCellPackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemCellPackVM Model) {
        // Replaces whatever was observed in local field 0 with the new model, so later change
        // notifications from it reach onChangeModel.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemCellPackVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemCellPackVM Model, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1; a notification for any other
        // property id returns false and sets no bit.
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
            // Copying and clearing under the lock lets a change made during this pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemCellPackVM model = mModel;
        int modelColorTint = 0;
        java.lang.String modelGetCellpackValue = null;
        int cellpackImageCell = 0;
        java.lang.String modelGetCellpackNameCellAndroidContentContext = null;
        lorvano.core.model.Cellpack modelGetCellpack = null;

        // Values stay at 0 or null when the model or its cellpack is null, and those defaults are
        // still written below: a null model blanks both texts and passes 0 as both tint and image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.colorTint
                    modelColorTint = model.getColorTint();
                    // read model.cellpack
                    modelGetCellpack = model.getCellpack();
                    // read model.nameCell(getRoot().getContext())
                    modelGetCellpackNameCellAndroidContentContext = model.nameCell(getRoot().getContext());
                }


                if (modelGetCellpack != null) {
                    // read model.cellpack.value
                    modelGetCellpackValue = modelGetCellpack.getValue();
                    // read model.cellpack.imageCell
                    cellpackImageCell = modelGetCellpack.getImageCell();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the image is loaded
            // without a tint.
            if (getBuildSdkInt() >= 21) {
                this.imageView38.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColorTint));
            }
            lorvano.view.util.BindAdapter.loadImage(this.imageView38, cellpackImageCell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelGetCellpackValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelGetCellpackNameCellAndroidContentContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mModel when clicked, so it is attached once and needs no
            // rebinding when the model changes.
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemCellPackVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Without a model the click is ignored; otherwise onClickCell receives the root view's
        // context.
        if (modelJavaLangObjectNull) {



            model.onClickCell(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
