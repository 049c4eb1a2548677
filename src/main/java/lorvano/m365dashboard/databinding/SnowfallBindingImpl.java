/*
 * Drives the snowfall layout from a single Boolean, needmin. The layout holds two SnowfallViews,
 * and after each binding pass exactly one is VISIBLE and the other GONE. setNeedmin and
 * invalidateAll mark mDirtyFlags and request a rebind, and executeBindings unboxes the flag and
 * sets both visibilities together. Nothing is registered as observable, so only setVariable,
 * setNeedmin and invalidateAll cause updates.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SnowfallBindingImpl extends SnowfallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jetradarmobile.snowfall.SnowfallView mboundView1;

    private long mDirtyFlags = -1L;

    public SnowfallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the second SnowfallView and 2 snowfallView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnowfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since a Boolean variable cannot be observed.
        super(bindingComponent, root, 0
            , (com.jetradarmobile.snowfall.SnowfallView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jetradarmobile.snowfall.SnowfallView) bindings[1];
        this.mboundView1.setTag(null);
        this.snowfallView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new needmin; both pass the 0x3 mask in
                // executeBindings.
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
        // Only id 28 is accepted. The cast throws ClassCastException for any value that is neither
        // a Boolean nor null.
        if (28 == variableId) {
            setNeedmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeedmin(@Nullable java.lang.Boolean Needmin) {
        // Null is stored unchanged; unboxing is left to executeBindings.
        this.mNeedmin = Needmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can reach this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setNeedmin made during the pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        boolean boxedNeedminUnboxedViewVISIBLEViewGONE1 = false;
        java.lang.Boolean needmin = mNeedmin;
        int boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE1 = 0;
        boolean boxedNeedmin = false;
        int boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(needmin)
            boxedNeedmin = androidx.databinding.ViewDataBinding.safeUnbox(needmin);

            if((dirtyFlags & 0x3L) != 0) {
                if(boxedNeedmin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? View.VISIBLE : View.GONE
                boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE = ((boxedNeedmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(needmin)
                boxedNeedminUnboxedViewVISIBLEViewGONE1 = (((!boxedNeedmin)) ? true : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(boxedNeedminUnboxedViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? View.VISIBLE : View.GONE
                boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE1 = ((boxedNeedminUnboxedViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities come from one unboxed value in the same pass, so the two views are
            // never shown together.
            this.mboundView1.setVisibility(boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE1);
            this.snowfallView.setVisibility(boxedNeedminUnboxedViewVISIBLEViewGONE2ViewGONEViewVISIBLE);
        }
    }
}
