/*
 * Wires sheet_floating_limits to three include_limiter bindings, named eco, normal and sport, that
 * sit inside its inner ConstraintLayout. The sheet has no variables or expressions of its own.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to the
 * three children. A change reported by a child only sets that child's bit in mDirtyFlags, so the
 * sheet is scheduled to run again.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SheetFloatingLimitsBindingImpl extends SheetFloatingLimitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 1, the inner ConstraintLayout, holds the three includes at slots 2, 3
        // and 4, all inflated from include_limiter.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_limiter", "include_limiter", "include_limiter"},
            new int[] {2, 3, 4},
            new int[] {lorvano.m365dashboard.R.layout.include_limiter,
                lorvano.m365dashboard.R.layout.include_limiter,
                lorvano.m365dashboard.R.layout.include_limiter});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and the text view are found by id instead of by tag and land in slots 5 and 6.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView8, 5);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView113, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private long mDirtyFlags = -1L;

    public SheetFloatingLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetFloatingLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include. The casts map slot 4 to eco, slot 3 to normal and
        // slot 2 to sport.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (lorvano.m365dashboard.databinding.IncludeLimiterBinding) bindings[4]
            , (lorvano.m365dashboard.databinding.IncludeLimiterBinding) bindings[3]
            , (lorvano.m365dashboard.databinding.IncludeLimiterBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Marks each include as contained in this binding; executeBindings below then drives their
        // rebinding.
        setContainedBinding(this.includeLimiterEco);
        setContainedBinding(this.includeLimiterNormal);
        setContainedBinding(this.includeLimiterSport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the sheet's own full-rebind bit, while 0x1, 0x2 and 0x4 belong to the
                // normal, sport and eco children.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, since the sheet has nothing of its own to bind.
        includeLimiterSport.invalidateAll();
        includeLimiterNormal.invalidateAll();
        includeLimiterEco.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending while any child still has work, checked in the order sport,
        // normal, eco.
        if (includeLimiterSport.hasPendingBindings()) {
            return true;
        }
        if (includeLimiterNormal.hasPendingBindings()) {
            return true;
        }
        if (includeLimiterEco.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to every include, so all three children use the sheet's lifecycle.
        includeLimiterSport.setLifecycleOwner(lifecycleOwner);
        includeLimiterNormal.setLifecycleOwner(lifecycleOwner);
        includeLimiterEco.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to normal, sport and eco, which is not the slot order used in
        // the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLimiterNormal((lorvano.m365dashboard.databinding.IncludeLimiterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLimiterSport((lorvano.m365dashboard.databinding.IncludeLimiterBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLimiterEco((lorvano.m365dashboard.databinding.IncludeLimiterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLimiterNormal(lorvano.m365dashboard.databinding.IncludeLimiterBinding IncludeLimiterNormal, int fieldId) {
        // Only field id 0 from a child sets its bit and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLimiterSport(lorvano.m365dashboard.databinding.IncludeLimiterBinding IncludeLimiterSport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLimiterEco(lorvano.m365dashboard.databinding.IncludeLimiterBinding IncludeLimiterEco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass does the same work:
            // rebind the children in the order sport, normal, eco.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLimiterSport);
        executeBindingsOn(includeLimiterNormal);
        executeBindingsOn(includeLimiterEco);
    }
}
