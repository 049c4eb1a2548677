/*
 * Shows one of five speedometer views, chosen by the Integer speedometerVisible.
 * setSpeedometerVisible stores the value, marks bit 0x1 under the lock and asks for a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits, and when
 * either is set it compares the unboxed value against 0 through 4. The matching view becomes
 * VISIBLE and the rest GONE. A null value unboxes to 0, and a value outside 0 to 4 hides all five.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SpeedometersBindingImpl extends SpeedometersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Neither table is needed, because mapBindings finds every view from the layout's own
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SpeedometersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root goes in 0 and the five speedometers in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpeedometersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: 1 tube, 2 ray, 3 speedView, 4 awesome, 5 pointer; the base constructor
        // takes them in field order, not slot order.
        super(bindingComponent, root, 0
                , (com.github.anastr.speedviewlib.AwesomeSpeedometer) bindings[4]
                , (com.github.anastr.speedviewlib.TubeSpeedometer) bindings[1]
                , (com.github.anastr.speedviewlib.PointerSpeedometer) bindings[5]
                , (com.github.anastr.speedviewlib.RaySpeedometer) bindings[2]
                , (com.github.anastr.speedviewlib.SpeedView) bindings[3]
        );
        // super has already set these fields, so their tags can be reset here; the root field is
        // assigned just below because it exists only in this class.
        this.awesomeView.setTag(null);
        this.imageTubeSpeedometer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointerView.setTag(null);
        this.raySpeedometer.setTag(null);
        this.speedView.setTag(null);
        setRootTag(root);
        // Queues a first pass so all five views get a visibility even if no selector is ever set;
        // with a null selector that pass shows only the ray speedometer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with the full-invalidate bit; 0x2 alone passes the 0x3
            // check in executeBindings.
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
        // 38 is the only id accepted; a non-Integer value for it fails the cast with a
        // ClassCastException.
        if (38 == variableId) {
            setSpeedometerVisible((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeedometerVisible(@Nullable java.lang.Integer SpeedometerVisible) {
        // Listeners of property 38 are told at once, but the views follow only after
        // executeBindings runs.
        this.mSpeedometerVisible = SpeedometerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copies and clears the bits under the lock, so a setter racing with this pass raises
            // new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five comparisons see the same value even if the setter
        // runs meanwhile.
        java.lang.Integer speedometerVisible = mSpeedometerVisible;
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 0
        boolean boxingSpeedometerVisible0 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 0 ? View.VISIBLE : View.GONE
        int boxingSpeedometerVisible0SpeedometerGoneBoxingSpeedometerVisible0 = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 3
        boolean boxingSpeedometerVisible3 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 3 ? View.VISIBLE : View.GONE
        int boxingSpeedometerVisible3SpeedometerGoneBoxingSpeedometerVisible3 = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 1
        boolean boxingSpeedometerVisible1 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 1 ? View.VISIBLE : View.GONE
        int boxingSpeedometerVisible1SpeedometerGoneBoxingSpeedometerVisible1 = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 4
        boolean boxingSpeedometerVisible4 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 4 ? View.VISIBLE : View.GONE
        int boxingSpeedometerVisible4SpeedometerGoneBoxingSpeedometerVisible4 = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 2
        boolean boxingSpeedometerVisible2 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 2 ? View.VISIBLE : View.GONE
        int boxingSpeedometerVisible2SpeedometerGoneBoxingSpeedometerVisible2 = 0;

        // The five comparisons exclude one another, so at most one is true for any value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 0
                boxingSpeedometerVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 4
                boxingSpeedometerVisible4 = androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 4;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 2
                boxingSpeedometerVisible2 = androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 3
                boxingSpeedometerVisible3 = androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 3;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 1
                boxingSpeedometerVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingSpeedometerVisible0) {
                        // Each test sets one bit of a pair in the local flag copy: 0x20/0x10 here,
                        // then 0x80/0x40, 0x200/0x100, 0x8/0x4 and 0x800/0x400 below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingSpeedometerVisible4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingSpeedometerVisible2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingSpeedometerVisible3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxingSpeedometerVisible1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 0 ? View.VISIBLE : View.GONE
                boxingSpeedometerVisible0SpeedometerGoneBoxingSpeedometerVisible0 = boxingSpeedometerVisible0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 4 ? View.VISIBLE : View.GONE
                boxingSpeedometerVisible4SpeedometerGoneBoxingSpeedometerVisible4 = boxingSpeedometerVisible4 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 2 ? View.VISIBLE : View.GONE
                boxingSpeedometerVisible2SpeedometerGoneBoxingSpeedometerVisible2 = boxingSpeedometerVisible2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 3 ? View.VISIBLE : View.GONE
                boxingSpeedometerVisible3SpeedometerGoneBoxingSpeedometerVisible3 = boxingSpeedometerVisible3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedometerVisible) == 1 ? View.VISIBLE : View.GONE
                boxingSpeedometerVisible1SpeedometerGoneBoxingSpeedometerVisible1 = boxingSpeedometerVisible1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: speedometerVisible = 2 makes only speedView VISIBLE; 0 or null shows only
        // raySpeedometer; 7 leaves all five GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // Selector mapping: 3 awesome, 1 tube, 4 pointer, 0 ray, 2 speedView.
                this.awesomeView.setVisibility(boxingSpeedometerVisible3SpeedometerGoneBoxingSpeedometerVisible3);
                this.imageTubeSpeedometer.setVisibility(boxingSpeedometerVisible1SpeedometerGoneBoxingSpeedometerVisible1);
                this.pointerView.setVisibility(boxingSpeedometerVisible4SpeedometerGoneBoxingSpeedometerVisible4);
                this.raySpeedometer.setVisibility(boxingSpeedometerVisible0SpeedometerGoneBoxingSpeedometerVisible0);
                this.speedView.setVisibility(boxingSpeedometerVisible2SpeedometerGoneBoxingSpeedometerVisible2);
        }
    }
}
