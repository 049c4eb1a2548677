/*
 * Binds one Boolean, needmin, to the visibility of five SnowfallView children inside a
 * ConstraintLayout root. setNeedmin and invalidateAll record dirty bits under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits, and when either the
 * needmin bit (0x1) or the full-invalidate bit (0x2) is set it sets all five visibilities. When
 * needmin is true only the first snowfall view shows; when it is false the other four show. A null
 * needmin unboxes to false, so it acts like false.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SnowfallHallowenBindingImpl extends SnowfallHallowenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Neither table is filled, so mapBindings finds all six views from the layout's own tags
        // and needs no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.jetradarmobile.snowfall.SnowfallView mboundView1;
    @NonNull
    private final com.jetradarmobile.snowfall.SnowfallView mboundView3;
    @NonNull
    private final com.jetradarmobile.snowfall.SnowfallView mboundView4;
    @NonNull
    private final com.jetradarmobile.snowfall.SnowfallView mboundView5;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2 and an executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SnowfallHallowenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout and 1 to 5 are the snowfall views; slot 2 goes to
        // the base class as snowfallView and the rest stay in the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SnowfallHallowenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jetradarmobile.snowfall.SnowfallView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is reset to null once mapBindings has read it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jetradarmobile.snowfall.SnowfallView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jetradarmobile.snowfall.SnowfallView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jetradarmobile.snowfall.SnowfallView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jetradarmobile.snowfall.SnowfallView) bindings[5];
        this.mboundView5.setTag(null);
        this.snowfallView.setTag(null);
        // Links the root view back to this binding, then queues a first full bind so the views get
        // their visibility before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a full invalidate replaces any pending needmin
            // bit; 0x2 alone passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id leaves all state unchanged
        // and returns false.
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
        // Stores the value, marks bit 0x1, notifies listeners of property 28 and asks for a
        // rebind; the views change only when executeBindings runs.
        this.mNeedmin = Needmin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // this pass raises fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean needmin = mNeedmin;
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxNeedmin = false;
        boolean needminBooleanFalse = false;
        int needminBooleanFalse1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNeedmin1 = 0;

        // 0x3 covers the needmin bit and the full-invalidate bit; either one makes both derived
        // visibilities get computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(needmin)
            androidxDatabindingViewDataBindingSafeUnboxNeedmin = androidx.databinding.ViewDataBinding.safeUnbox(needmin);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNeedmin) {
                        // Records in the local copy of the flags which way needmin went: 0x8 for
                        // true, 0x4 for false.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxNeedmin1 = androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(needmin)
            needminBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxNeedmin;
            if((dirtyFlags & 0x3L) != 0) {
                if(needminBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? View.GONE : View.VISIBLE
                needminBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(needmin) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: needmin = true gives VISIBLE for mboundView1 and GONE for the other four; false
        // or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNeedmin1);
            this.mboundView3.setVisibility(needminBooleanFalse1);
            this.mboundView4.setVisibility(needminBooleanFalse1);
            this.mboundView5.setVisibility(needminBooleanFalse1);
            this.snowfallView.setVisibility(needminBooleanFalse1);
        }
    }
}
