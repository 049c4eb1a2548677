/*
 * Binds a drawable and two strings onto one image view and two text views under a ConstraintLayout
 * root. Each setter stores its value, sets its own bit in mDirtyFlags, reports its property id and
 * asks for a rebind. executeBindings later takes a snapshot of the flags, clears them and writes
 * only the views whose bits are set. Bit 0x1 is the image, 0x2 the title and 0x4 the value. Bit
 * 0x8 is set only by invalidateAll and forces all three views to be written, which is how the
 * constructor's final call fills every view on the first pass.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRouteIncludeBindingImpl extends ItemRouteIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * reaches invalidateAll, which then narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRouteIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: slot 0 is the root layout and slots
        // 1 to 3 are the bound views. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRouteIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change observation, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so they are
        // not matched again.
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // None of the setters use 0x8, and it appears in every mask in executeBindings
                // (0x9, 0xc, 0xa), so this one bit rebinds all three views.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false.
        if (40 == variableId) {
            setSrcImg((android.graphics.drawable.Drawable) variable);
        }
        else if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrcImg(@Nullable android.graphics.drawable.Drawable SrcImg) {
        this.mSrcImg = SrcImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock the setters use. A setter that
            // runs while the views are being written sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable srcImg = mSrcImg;
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        // Worked case: after only setTitle, dirtyFlags is 0x2. 0x2 & 0x9 and 0x2 & 0xc are both 0,
        // and 0x2 & 0xa is 0x2, so only textView31 is written.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView17, srcImg);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The value string goes to textView29 and the title goes to textView31, as the masks
            // 0xc and 0xa pair them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, value);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, title);
        }
    }
}
