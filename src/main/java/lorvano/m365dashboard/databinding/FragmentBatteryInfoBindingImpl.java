/*
 * Concrete binding for fragment_battery_info that only captures view references: it observes no
 * model fields and evaluates no expressions. Its flags exist so that hasPendingBindings reports a
 * pending pass until executeBindings clears them.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatteryInfoBindingImpl extends FragmentBatteryInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView and the bottom sheet are found by id at indexes 1 and 2; the root
        // CoordinatorLayout sits at index 0 of the three-entry array.
        sViewsWithIds.put(R.id.rvBatteryInfo, 1);
        sViewsWithIds.put(R.id.limit_switch_bottom_sheet, 2);
    }

    public FragmentBatteryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves the parent with no observed-object slots, which matches
        // the absence of any updateRegistration call.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets 0x2, overwriting the all-ones starting value, so hasPendingBindings returns true
        // until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 25 is stored as the model; any other id is refused with false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.BatteryInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.BatteryInfoVM Model) {
        // Only the reference is kept, with no registration, dirty bit or rebind request, so
        // replacing the model changes nothing on screen.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no notification is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the model; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
