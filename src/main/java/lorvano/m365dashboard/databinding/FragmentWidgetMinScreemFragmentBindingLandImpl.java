/*
 * Binds a MovementMeasureVM to a screen of progress bars, text views, two nested
 * SpeedometersBinding children and two nested ItemMeasureBinding children, and sends clicks and
 * long clicks back into the view model. Each LiveData the model exposes is observed under a local
 * id from 0 to 19. A change to one of them sets the matching bit in a shared long dirty mask, and
 * setModel and invalidateAll set two higher bits. executeBindings takes and clears that mask,
 * re-reads only the values whose bits are set, pushes them into views and children, and then
 * flushes the children. Click handlers read the current model when the event fires, so they never
 * need reattaching after setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.TextCustomForView;
import lorvano.view.util.BindAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Implements both callback Listener interfaces so the five listener objects built in the
 * constructor can forward events here with a numeric source id from 1 to 5. The two
 * _internalCallback methods switch on that id.
 */
public class FragmentWidgetMinScreemFragmentBindingLandImpl extends FragmentWidgetMinScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Describes which included layouts sit inside which bound container, and at which
     * binding-array index each included binding is stored. mapBindings reads it while walking the
     * view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to binding-array slots 16 to 21, so mapBindings
     * can find those views by id and the base class can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the binding array, matching the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The container at index 1 holds two item_measure includes whose bindings land at indices
        // 14 and 15. The constructor passes them on as include and include4.
        sIncludes.setIncludes(1, 
            new String[] {"item_measure", "item_measure"},
            new int[] {14, 15},
            new int[] {lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure});
        // The container at index 2 holds two speedometers includes whose bindings land at indices
        // 12 and 13. They become imageSpeedometer1 and imageSpeedometer2.
        sIncludes.setIncludes(2, 
            new String[] {"speedometers", "speedometers"},
            new int[] {12, 13},
            new int[] {lorvano.m365dashboard.R.layout.speedometers, lorvano.m365dashboard.R.layout.speedometers});
        // For example, cardView2 is stored at slot 16 and floatingActionButton5 at slot 21, and
        // the constructor casts those slots to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView2, 16);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView3, 17);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline7, 18);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline3, 19);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline5, 20);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.floatingActionButton5, 21);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The two ConstraintLayouts at binding indices 1 and 2 are the containers of the included
     * layouts. In this class they are only referenced to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener wraps this binding with a fixed source id. mCallback9 is id 1, mCallback10 is
     * 2, mCallback11 is 3, mCallback12 is 4 and mCallback13 is 5, and the switch cases below use
     * the same ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 3, attached to the root view of imageSpeedometer2 as a long-click listener.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback11;
    /**
     * Source id 4, attached to imageView25 as a click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 2, attached to textView8 as a long-click listener.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback10;

    /**
     * mapBindings walks the root's view tree once and fills a 22-slot array using view tags, the
     * includes table and the id table. The private constructor then casts each slot to its field
     * type.
     */
    public FragmentWidgetMinScreemFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetMinScreemFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of locally observed fields, matching the onFieldChange ids 0 to 19 and
        // the dirty bits 0x1 to 0x80000. The argument order must match the base class constructor
        // exactly. Slots passed as null leave those base fields null, and nothing in this class
        // touches them.
        super(bindingComponent, root, 20
            , (View) bindings[16]
            , (View) bindings[17]
            , null
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[21]
            , null
            , (Guideline) bindings[19]
            , (Guideline) bindings[20]
            , (Guideline) bindings[18]
            , null
            , (ImageView) bindings[3]
            , (SpeedometersBinding) bindings[12]
            , (SpeedometersBinding) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , null
            , null
            , (ItemMeasureBinding) bindings[14]
            , (ItemMeasureBinding) bindings[15]
            , null
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[7]
            , null
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // mapBindings located each bound view through its tag. Clearing the tag afterwards leaves
        // the view's tag free for other use.
        this.cordinator.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers each included binding as a child of this one, so a rebind the child requests
        // is scheduled through this parent rather than on its own.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView25.setTag(null);
        this.imageView26.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include4);
        // Binding slots 1 and 2 are the containers named in sIncludes. Their tags are cleared the
        // same way as the other bound views.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar6.setTag(null);
        this.textView15.setTag(null);
        this.textView41.setTag(null);
        this.textView67.setTag(null);
        this.textView8.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the root, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback9 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // The ids given here are the sourceId values that _internalCallbackOnClick and
        // _internalCallbackOnLongClick switch on. A mismatch would send an event to the wrong
        // handler or to none.
        mCallback13 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback11 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 3);
        mCallback12 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback10 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        // The first invalidateAll sets the full-rebind bit, so the first executeBindings writes
        // every view and attaches all five listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200000 instead of ORing it in. Every mask tested in executeBindings
     * includes that bit, so the next pass re-reads and rewrites everything anyway. The four
     * children are invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include.invalidateAll();
        include4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether any binding work is waiting, either in this binding's own mask or in any of
     * the four children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the same lock that writers use. The children are then
            // checked in turn, and the first one with pending work ends the scan with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSpeedometer1.hasPendingBindings()) {
            return true;
        }
        if (imageSpeedometer2.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by its numeric id rather than through
     * setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "model" variable
        if (25 == variableId) {
            // Only id 25 is accepted here. A non-null value of another type fails the cast with
            // ClassCastException, while null is passed through as a cleared model.
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the model variable; null is allowed and makes every model-derived read below fall back
     * to null, 0 or false.
     */
    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        // The field is written before the bit is set, so the pass that the bit triggers always
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORing 0x100000 keeps any LiveData bits that are already pending. Every read
            // section's mask contains this bit, so all model-derived values are re-read and
            // observers are re-pointed at the new model's LiveData.
            mDirtyFlags |= 0x100000L;
        }
        // Tells anyone observing this binding that property 25, the model variable, has changed.
        notifyPropertyChanged(25);
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row collapse into one pass.
        super.requestRebind();
    }

    /**
     * LiveData registered through updateLiveDataRegistration is only observed while the binding
     * has a lifecycle owner. Without one, changes in the model would not reach the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each child so their own LiveData observers follow the same
        // lifecycle.
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id that object was
     * registered under. Each case sets the matching dirty bit, and a true return makes the base
     * class schedule a rebind. Any id outside 0 to 19 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 8, 9, 15 and 19 carry the nested bindings. The rest carry LiveData fields read in
        // executeBindings, and each case number equals the bit position it sets, for example 14
        // sets 0x4000.
        switch (localFieldId) {
            case 0 :
                // Ids 0 to 2 are the colour, progress-colour and battery LiveData.
                return onChangeModelColorText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                // Ids 7, 11 and 13 are single entries of the custom list: entry 0, entry 6 and
                // entry 7 respectively.
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                // Id 8 is imageSpeedometer1 and id 9 is imageSpeedometer2.
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 10 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 11 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 12 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 14 :
                // Id 14 is the LiveData holding the whole list of per-entry LiveData objects.
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 15 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 16 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 17 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
        }
        // Reached only for an unknown id, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * A LiveData observer reports its changes with BR._all, so only that field id counts as a
     * change here. The handler ORs in bit 0, which the colour section in executeBindings tests.
     */
    private boolean onChangeModelColorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorText, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    // The OR is done under the lock that executeBindings uses to take and clear
                    // the mask, so a bit set during a pass is kept for the next one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Id 1 sets bit 0x2, which gates the progress-tint section.
     */
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4. A new battery value then updates progressBar4 and textView15 together.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8, which drives the visibility of the second speedometer's root.
     */
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 0x10, which drives imageView26's visibility.
     */
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20, which drives textView67's text, colour and visibility.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80. Only the entry-0 branch and textView8's text depend on it.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 8 and 9 set 0x100 and 0x200. No read section tests those bits, and the children are
     * flushed at the end of every pass.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400, which updates only the second speedometer's style.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000. That bit appears in all three entry-branch masks, so replacing the
     * list re-reads entries 0, 6 and 7.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 15 and 19 set 0x8000 and 0x80000 for include and include4. Like the speedometer bits, no
     * read section tests them.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, include4, sets the highest per-field bit, 0x80000. Bit 20 belongs to the model
     * variable and bit 21 to full invalidation.
     */
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Re-reads model values selected by the dirty mask, pushes them into views and children, then
     * flushes the children. Bits from 0x400000 upward act as branch markers that only ever live in
     * the local copy of the mask.
     */
    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. A change that arrives during this pass sets fresh
        // bits in mDirtyFlags and leads to another pass instead of being wiped out when the pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setModel call during the pass cannot switch
        // models half way. That setModel call also sets bit 0x100000, so the next pass picks up
        // the new model.
        MovementMeasureVM model = mModel;
        // Locals start as null, 0 or false. A section skipped by its mask leaves those defaults in
        // place, but each view setter below is gated by the same mask as its read section, so a
        // default never reaches a view unless its section actually ran.
        MutableLiveData<Integer> modelColorText = null;
        Integer modelColorTextGetValue = null;
        int safeUnboxModelColorTextGetValue = 0;
        MutableLiveData<Integer> modelColorProgress = null;
        Integer modelColorProgressGetValue = null;
        int safeUnboxModelColorProgressGetValue = 0;
        MutableLiveData<Integer> modelBattery = null;
        Integer modelBatteryGetValue = null;
        int safeUnboxModelBatteryGetValue = 0;
        String modelBatteryGetValueString = null;
        MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;
        Boolean modelVisibleSpeedometerVoltageGetValue = null;
        boolean safeUnboxModelVisibleSpeedometerVoltageGetValue = false;
        int modelVisibleSpeedometerVoltageVisibility = 0;
        MutableLiveData<Boolean> modelVisibleIconAds = null;
        Boolean modelVisibleIconAdsGetValue = null;
        boolean safeUnboxModelVisibleIconAdsGetValue = false;
        int modelVisibleIconAdsVisibility = 0;
        MutableLiveData<String> modelModeScooter = null;
        String modelModeScooterGetValue = null;
        boolean modelModeScooterGetValueEqualsEmpty = false;
        boolean modelModeScooterGetValueEqualsSport = false;
        boolean modelModeScooterGetValueEqualsEco = false;
        int modelModeScooterVisibility = 0;
        int modelModeScooterEcoColor = 0;
        int modelModeScooterColor = 0;
        MutableLiveData<Integer> modelInstantConsumption = null;
        Integer modelInstantConsumptionGetValue = null;
        int safeUnboxModelInstantConsumptionGetValue = 0;
        MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
        ConfigSpeedometer modelSecondarySpeedometerGetValue = null;
        int modelSecondarySpeedometerGetValueSpeedometerStyle = 0;
        MutableLiveData<Boolean> modelVisibleInstantConsumption = null;
        Boolean modelVisibleInstantConsumptionGetValue = null;
        boolean safeUnboxModelVisibleInstantConsumptionGetValue = false;
        int modelVisibleInstantConsumptionVisibility = 0;
        MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = null;
        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATASPEEDTEXT = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = null;
        String modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData = null;
        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue = null;
        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue = null;
        MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
        ConfigSpeedometer modelMainSpeedometerGetValue = null;
        int modelMainSpeedometerGetValueSpeedometerStyle = 0;
        boolean modelMainSpeedometerGetValueVisibleSpeedometerAndText = false;
        int modelMainSpeedometerVisibility = 0;
        MutableLiveData<Integer> modelTextGeneralSize = null;
        Integer modelTextGeneralSizeGetValue = null;
        int safeUnboxModelTextGeneralSizeGetValue = 0;
        MutableLiveData<Integer> modelTextSize = null;
        Integer modelTextSizeGetValue = null;
        int safeUnboxModelTextSizeGetValue = 0;

        // 0x377cff is the union of every read-section mask: bits 0 to 7, 10 to 14 and 16 to 18,
        // plus the model and full-rebind bits. Bits 8, 9, 15 and 19 are left out because a change
        // in a child only needs the flush at the end.
        if ((dirtyFlags & 0x377cffL) != 0) {


            // Each section mask is the field's own bit ORed with 0x100000 and 0x200000. For
            // example, 0x300001 runs when colorText changes, when the model is replaced, or on a
            // full rebind.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (model != null) {
                        // read model.colorText
                        modelColorText = model.getColorText();
                    }
                    // Points observer slot 0 at the current LiveData. If the model now returns a
                    // different instance, the old one stops being observed. A null model or null
                    // LiveData leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, modelColorText);


                    // A null LiveData or a null value leaves the Integer null. safeUnbox then
                    // yields 0, a fully transparent colour, for textView15 and textView41.
                    if (modelColorText != null) {
                        // read model.colorText.getValue()
                        modelColorTextGetValue = modelColorText.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.colorText.getValue())
                    safeUnboxModelColorTextGetValue = ViewDataBinding.safeUnbox(modelColorTextGetValue);
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (model != null) {
                        // read model.colorProgress
                        modelColorProgress = model.getColorProgress();
                    }
                    updateLiveDataRegistration(1, modelColorProgress);


                    if (modelColorProgress != null) {
                        // read model.colorProgress.getValue()
                        modelColorProgressGetValue = modelColorProgress.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.colorProgress.getValue())
                    safeUnboxModelColorProgressGetValue = ViewDataBinding.safeUnbox(modelColorProgressGetValue);
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }
                    // Battery feeds both progressBar4 and textView15. A value of 57 gives progress
                    // 57 and the text "57", while a null value gives 0 and "0".
                    updateLiveDataRegistration(2, modelBattery);


                    if (modelBattery != null) {
                        // read model.battery.getValue()
                        modelBatteryGetValue = modelBattery.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.battery.getValue())
                    safeUnboxModelBatteryGetValue = ViewDataBinding.safeUnbox(modelBatteryGetValue);


                    // read String.valueOf(ViewDataBinding.safeUnbox(model.battery.getValue()))
                    modelBatteryGetValueString = String.valueOf(safeUnboxModelBatteryGetValue);
            }
            // A true value makes the second speedometer's root VISIBLE. False or null makes it
            // INVISIBLE, so it keeps its space in the layout instead of collapsing.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (model != null) {
                        // read model.visibleSpeedometerVoltage
                        modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                    }
                    updateLiveDataRegistration(3, modelVisibleSpeedometerVoltage);


                    if (modelVisibleSpeedometerVoltage != null) {
                        // read model.visibleSpeedometerVoltage.getValue()
                        modelVisibleSpeedometerVoltageGetValue = modelVisibleSpeedometerVoltage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue())
                    safeUnboxModelVisibleSpeedometerVoltageGetValue = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltageGetValue);
                // Records the chosen branch as a marker bit in the local mask only. The snapshot
                // was already cleared, so these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x300008L) != 0) {
                    if(safeUnboxModelVisibleSpeedometerVoltageGetValue) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue()) ? VISIBLE : INVISIBLE
                    modelVisibleSpeedometerVoltageVisibility = safeUnboxModelVisibleSpeedometerVoltageGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Controls imageView26. Unlike the speedometer flag, false or null here gives GONE, so
            // the view also gives up its space.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (model != null) {
                        // read model.visibleIconAds
                        modelVisibleIconAds = model.getVisibleIconAds();
                    }
                    updateLiveDataRegistration(4, modelVisibleIconAds);


                    if (modelVisibleIconAds != null) {
                        // read model.visibleIconAds.getValue()
                        modelVisibleIconAdsGetValue = modelVisibleIconAds.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.visibleIconAds.getValue())
                    safeUnboxModelVisibleIconAdsGetValue = ViewDataBinding.safeUnbox(modelVisibleIconAdsGetValue);
                if((dirtyFlags & 0x300010L) != 0) {
                    if(safeUnboxModelVisibleIconAdsGetValue) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.visibleIconAds.getValue()) ? VISIBLE : GONE
                    modelVisibleIconAdsVisibility = safeUnboxModelVisibleIconAdsGetValue ? View.VISIBLE : View.GONE;
            }
            // The scooter mode string supplies textView67's text, its visibility (empty string
            // means GONE) and its colour.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (model != null) {
                        // read model.modeScooter
                        modelModeScooter = model.getModeScooter();
                    }
                    updateLiveDataRegistration(5, modelModeScooter);


                    if (modelModeScooter != null) {
                        // read model.modeScooter.getValue()
                        modelModeScooterGetValue = modelModeScooter.getValue();
                    }


                // A null value leaves both equality results false, so textView67 stays VISIBLE
                // with null text and takes the non-SPORT colour path.
                if (modelModeScooterGetValue != null) {

                        // read model.modeScooter.getValue().equals("")
                        modelModeScooterGetValueEqualsEmpty = modelModeScooterGetValue.equals("");
                        // read model.modeScooter.getValue().equals("SPORT")
                        modelModeScooterGetValueEqualsSport = modelModeScooterGetValue.equals("SPORT");
                }
                // Marks whether the empty-string branch was taken, 0x20000000 for empty and
                // 0x10000000 otherwise.
                if((dirtyFlags & 0x300020L) != 0) {
                    if(modelModeScooterGetValueEqualsEmpty) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // 0x4000000 is set whenever the mode is not "SPORT", and that bit alone gates the
                // "ECO" comparison further down. For "SPORT" the ECO test is skipped entirely.
                if((dirtyFlags & 0x300020L) != 0) {
                    if(modelModeScooterGetValueEqualsSport) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                    // read model.modeScooter.getValue().equals("") ? GONE : VISIBLE
                    modelModeScooterVisibility = modelModeScooterGetValueEqualsEmpty ? View.GONE : View.VISIBLE;
            }
            // The instant consumption value becomes progressBar6's progress; null gives 0.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (model != null) {
                        // read model.instantConsumption
                        modelInstantConsumption = model.getInstantConsumption();
                    }
                    updateLiveDataRegistration(6, modelInstantConsumption);


                    if (modelInstantConsumption != null) {
                        // read model.instantConsumption.getValue()
                        modelInstantConsumptionGetValue = modelInstantConsumption.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.instantConsumption.getValue())
                    safeUnboxModelInstantConsumptionGetValue = ViewDataBinding.safeUnbox(modelInstantConsumptionGetValue);
            }
            // Only the style of the secondary speedometer is read. A null LiveData or a null
            // config leaves the style at 0.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (model != null) {
                        // read model.secondarySpeedometer
                        modelSecondarySpeedometer = model.getSecondarySpeedometer();
                    }
                    updateLiveDataRegistration(10, modelSecondarySpeedometer);


                    if (modelSecondarySpeedometer != null) {
                        // read model.secondarySpeedometer.getValue()
                        modelSecondarySpeedometerGetValue = modelSecondarySpeedometer.getValue();
                    }


                    // getSpeedometerStyle is called only on a non-null config. The result goes to
                    // imageSpeedometer2.setSpeedometerVisible.
                    if (modelSecondarySpeedometerGetValue != null) {
                        // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                        modelSecondarySpeedometerGetValueSpeedometerStyle = modelSecondarySpeedometerGetValue.getSpeedometerStyle();
                    }
            }
            // Controls progressBar6's visibility: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (model != null) {
                        // read model.visibleInstantConsumption
                        modelVisibleInstantConsumption = model.getVisibleInstantConsumption();
                    }
                    updateLiveDataRegistration(12, modelVisibleInstantConsumption);


                    if (modelVisibleInstantConsumption != null) {
                        // read model.visibleInstantConsumption.getValue()
                        modelVisibleInstantConsumptionGetValue = modelVisibleInstantConsumption.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue())
                    safeUnboxModelVisibleInstantConsumptionGetValue = ViewDataBinding.safeUnbox(modelVisibleInstantConsumptionGetValue);
                if((dirtyFlags & 0x301000L) != 0) {
                    if(safeUnboxModelVisibleInstantConsumptionGetValue) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue()) ? VISIBLE : GONE
                    modelVisibleInstantConsumptionVisibility = safeUnboxModelVisibleInstantConsumptionGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x306880 covers bits 7, 11, 13 and 14, meaning the list itself or any of its three
            // observed entries. The list is re-read even when only one entry changed, because the
            // entries are reached through it.
            if ((dirtyFlags & 0x306880L) != 0) {

                    if (model != null) {
                        // read model.listCustom
                        modelListCustom = model.getListCustom();
                    }
                    // Observing the list LiveData under id 14 means a new list value marks all
                    // three entry branches dirty through their shared 0x4000 bit.
                    updateLiveDataRegistration(14, modelListCustom);


                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                    }


                // Entry 0 branch, masked by bits 7 and 14. On a non-null list, get(0), get(6) and
                // get(7) throw IndexOutOfBoundsException when the list is too short, so such a
                // list needs at least eight entries.
                if ((dirtyFlags & 0x304080L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(0)
                            modelListCustomGetPOSITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                        }
                        // Entry 0 is observed on its own under id 7, so an update to that entry
                        // alone rebinds only textView8's text.
                        updateLiveDataRegistration(7, modelListCustomGetPOSITIONINFODATASPEEDTEXT);


                        if (modelListCustomGetPOSITIONINFODATASPEEDTEXT != null) {
                            // read model.listCustom.getValue().get(0).getValue()
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = modelListCustomGetPOSITIONINFODATASPEEDTEXT.getValue();
                        }


                        // A null entry or a null value leaves the data string null, and textView8
                        // is then given null text.
                        if (modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue != null) {
                            // read model.listCustom.getValue().get(0).getValue().getData()
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData = modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue.getData();
                        }
                }
                // Entry 6 branch, masked by bits 11 and 14. Its value is handed whole to
                // include.setData.
                if ((dirtyFlags & 0x304800L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(6)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT = modelListCustomGetValue.get(6);
                        }
                        // Entry 6 is observed under id 11, so its own changes rebind include's
                        // data without touching the other entries.
                        updateLiveDataRegistration(11, modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT);


                        if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT != null) {
                            // read model.listCustom.getValue().get(6).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue = modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT.getValue();
                        }
                }
                // Entry 7 branch, masked by bits 13 and 14. Its value goes to include4.setData and
                // is observed under id 13.
                if ((dirtyFlags & 0x306000L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(7)
                            modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT = modelListCustomGetValue.get(7);
                        }
                        updateLiveDataRegistration(13, modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT);


                        if (modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT != null) {
                            // read model.listCustom.getValue().get(7).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue = modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT.getValue();
                        }
                }
            }
            // The main speedometer config supplies both the style and the visibility of
            // imageSpeedometer1.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (model != null) {
                        // read model.mainSpeedometer
                        modelMainSpeedometer = model.getMainSpeedometer();
                    }
                    updateLiveDataRegistration(16, modelMainSpeedometer);


                    if (modelMainSpeedometer != null) {
                        // read model.mainSpeedometer.getValue()
                        modelMainSpeedometerGetValue = modelMainSpeedometer.getValue();
                    }


                    // A null config leaves the style at 0 and the visible flag false, so
                    // imageSpeedometer1's root becomes GONE.
                    if (modelMainSpeedometerGetValue != null) {
                        // read model.mainSpeedometer.getValue().getSpeedometerStyle()
                        modelMainSpeedometerGetValueSpeedometerStyle = modelMainSpeedometerGetValue.getSpeedometerStyle();
                        // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText()
                        modelMainSpeedometerGetValueVisibleSpeedometerAndText = modelMainSpeedometerGetValue.getVisibleSpeedometerAndText();
                    }
                // Branch marker for the visible flag, 0x80000000 for visible and 0x40000000 for
                // hidden, kept only in the local mask.
                if((dirtyFlags & 0x310000L) != 0) {
                    if(modelMainSpeedometerGetValueVisibleSpeedometerAndText) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText() ? VISIBLE : GONE
                    modelMainSpeedometerVisibility = modelMainSpeedometerGetValueVisibleSpeedometerAndText ? View.VISIBLE : View.GONE;
            }
            // General text size for textView15 and textView41; a null value unboxes to 0 before
            // BindAdapter.setTextSize gets it.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (model != null) {
                        // read model.textGeneralSize
                        modelTextGeneralSize = model.getTextGeneralSize();
                    }
                    updateLiveDataRegistration(17, modelTextGeneralSize);


                    if (modelTextGeneralSize != null) {
                        // read model.textGeneralSize.getValue()
                        modelTextGeneralSizeGetValue = modelTextGeneralSize.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())
                    safeUnboxModelTextGeneralSizeGetValue = ViewDataBinding.safeUnbox(modelTextGeneralSizeGetValue);
            }
            // Separate text size used only for textView8, so it can differ from the general size.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (model != null) {
                        // read model.textSize
                        modelTextSize = model.getTextSize();
                    }
                    updateLiveDataRegistration(18, modelTextSize);


                    if (modelTextSize != null) {
                        // read model.textSize.getValue()
                        modelTextSizeGetValue = modelTextSize.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.textSize.getValue())
                    safeUnboxModelTextSizeGetValue = ViewDataBinding.safeUnbox(modelTextSizeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Runs only when the mode was found not to be "SPORT". A null mode leaves the ECO
                // result false, which selects secondaryLightColorPink.
                if (modelModeScooterGetValue != null) {
                    // read model.modeScooter.getValue().equals("ECO")
                    modelModeScooterGetValueEqualsEco = modelModeScooterGetValue.equals("ECO");
                }
            // Repeats the same gate and records the ECO branch as a marker bit, 0x2000000 for ECO
            // and 0x1000000 otherwise.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(modelModeScooterGetValueEqualsEco) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }

                // read model.modeScooter.getValue().equals("ECO") ? @color/colorPrimaryNineDash : @color/secondaryLightColorPink
                modelModeScooterEcoColor = modelModeScooterGetValueEqualsEco ? getColorFromResource(textView67, R.color.colorPrimaryNineDash) : getColorFromResource(textView67, R.color.secondaryLightColorPink);
        }
        // Final colour for textView67. "SPORT" gives colorAccent, and the ECO colour stays unused
        // at 0. "ECO" is not SPORT, so it passes through the 0x4000000 gate and gets
        // colorPrimaryNineDash. "" and any other string get secondaryLightColorPink.
        if ((dirtyFlags & 0x300020L) != 0) {

                // read model.modeScooter.getValue().equals("SPORT") ? @color/colorAccent : (model.modeScooter.getValue().equals("ECO") ? @color/colorPrimaryNineDash : @color/secondaryLightColorPink)
                modelModeScooterColor = modelModeScooterGetValueEqualsSport ? getColorFromResource(textView67, R.color.colorAccent) : modelModeScooterEcoColor;
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

            // Listeners are attached only when the full-rebind bit is set, not on setModel. That
            // works because every handler reads mModel when the event fires.
            this.imageChangeTravel.setOnClickListener(mCallback9);
            // The long-click listener goes on the root view of the second speedometer, and its
            // source id 3 selects list entry 4.
            this.imageSpeedometer2.getRoot().setOnLongClickListener(mCallback11);
            this.imageView25.setOnClickListener(mCallback12);
            this.imageView26.setOnClickListener(mCallback13);
            this.textView8.setOnLongClickListener(mCallback10);
        }
        // Visibility and style of the first speedometer change together, since both come from the
        // same main config.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.imageSpeedometer1.getRoot().setVisibility(modelMainSpeedometerVisibility);
            this.imageSpeedometer1.setSpeedometerVisible(modelMainSpeedometerGetValueSpeedometerStyle);
        }
        // The second speedometer's visibility comes from the voltage flag, while its style comes
        // from the secondary config. The separate masks let each update without the other.
        if ((dirtyFlags & 0x300008L) != 0) {

            this.imageSpeedometer2.getRoot().setVisibility(modelVisibleSpeedometerVoltageVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.imageSpeedometer2.setSpeedometerVisible(modelSecondarySpeedometerGetValueSpeedometerStyle);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            this.imageView26.setVisibility(modelVisibleIconAdsVisibility);
        }
        // Entry 6's value is pushed into include. The child renders it during the flush at the end
        // of the pass.
        if ((dirtyFlags & 0x304800L) != 0) {

            this.include.setData(modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue);
        }
        // 0x300000 matches only a model change or a full rebind. Both children then receive the
        // same model instance as this binding.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.include.setModel(model);
            this.include4.setModel(model);
        }
        // Entry 7's value is pushed into include4.
        if ((dirtyFlags & 0x306000L) != 0) {

            this.include4.setData(modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue);
        }
        // Progress and text both come from one battery read, so they always show the same number.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.progressBar4.setProgress(safeUnboxModelBatteryGetValue);
            TextViewBindingAdapter.setText(this.textView15, modelBatteryGetValueString);
        }
        // The progress colour is applied as a tint on progressBar4 through
        // BindAdapter.tintProgress.
        if ((dirtyFlags & 0x300002L) != 0) {

            BindAdapter.tintProgress(this.progressBar4, safeUnboxModelColorProgressGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.progressBar6.setProgress(safeUnboxModelInstantConsumptionGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.progressBar6.setVisibility(modelVisibleInstantConsumptionVisibility);
        }
        // One colour value is shared by textView15 and textView41.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.textView15.setTextColor(safeUnboxModelColorTextGetValue);
            this.textView41.setTextColor(safeUnboxModelColorTextGetValue);
        }
        // The general text size is likewise shared by textView15 and textView41.
        if ((dirtyFlags & 0x320000L) != 0) {

            BindAdapter.setTextSize(this.textView15, safeUnboxModelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView41, safeUnboxModelTextGeneralSizeGetValue);
        }
        // Text, colour and visibility of textView67 share one mask, so they always reflect the
        // same mode read.
        if ((dirtyFlags & 0x300020L) != 0) {

            TextViewBindingAdapter.setText(this.textView67, modelModeScooterGetValue);
            this.textView67.setTextColor(modelModeScooterColor);
            this.textView67.setVisibility(modelModeScooterVisibility);
        }
        // Entry 0's data string is shown in textView8.
        if ((dirtyFlags & 0x304080L) != 0) {

            TextViewBindingAdapter.setText(this.textView8, modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData);
        }
        // textView8's size comes from textSize rather than textGeneralSize.
        if ((dirtyFlags & 0x340000L) != 0) {

            BindAdapter.setTextSize(this.textView8, safeUnboxModelTextSizeGetValue);
        }
        // The children are flushed after this binding has pushed its model and data into them, so
        // they render those values in the same pass. A child with no pending work does nothing.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include);
        executeBindingsOn(include4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local for each case. With no model set, a click is
        // silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source id 1, a click on imageChangeTravel, passes the clicked view to
                    // getModeTravel.
                    model.getModeTravel(callbackArg_0);
                }
                break;
            }
            // Source id 4, a click on imageView25.
            case 4: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // read getRoot().getContext()
                    android.content.Context getRootGetContext = getRoot().getContext();

                    model.onClickSettings(getRootGetContext);
                }
                break;
            }
            // Source id 5, a click on imageView26, passes the clicked view to onClickNoAds.
            case 5: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickNoAds(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Long-click dispatch. A handler returns true only if the model says so, which tells the view
     * that the event was consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 4 and 5 belong to plain clicks and fall through to the false return below.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // Stays false, leaving the long click unconsumed, if the model, the list LiveData,
                // the list itself or entry 0 is missing.
                boolean result2 = false;
                if (model != null) {
                    // read model.getListCustom()
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelGetListCustom = model.getListCustom();
                    if (modelGetListCustom != null) {
                        // read model.getListCustom().getValue()
                        List<MutableLiveData<TextCustomForView>> modelGetListCustomGetValue = modelGetListCustom.getValue();
                        if (modelGetListCustomGetValue != null) {
                            // read model.getListCustom().getValue().get(0)
                            MutableLiveData<TextCustomForView> modelGetListCustomGetValueInt0 = modelGetListCustomGetValue.get(0);
                            if (modelGetListCustomGetValueInt0 != null) {
                                // Passes entry 0's current value, which may be null, together with
                                // the long-pressed textView8.
                                result2 = model.getLongClick(callbackArg_0, modelGetListCustomGetValueInt0.getValue());
                            }
                        }
                    }
                }
                // The model's answer decides whether textView8's long click counts as handled.
                return result2;
            }
            // Source id 3, a long click on the second speedometer's root. It uses list entry 4,
            // which executeBindings never observes, so the value is read fresh at click time.
            // get(4) throws if a non-null list has fewer than five entries.
            case 3: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                boolean result1 = false;
                if (model != null) {
                    // read model.getListCustom()
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelGetListCustom = model.getListCustom();
                    if (modelGetListCustom != null) {
                        // read model.getListCustom().getValue()
                        List<MutableLiveData<TextCustomForView>> modelGetListCustomGetValue = modelGetListCustom.getValue();
                        if (modelGetListCustomGetValue != null) {
                            // read model.getListCustom().getValue().get(4)
                            MutableLiveData<TextCustomForView> modelGetListCustomGetValueInt4 = modelGetListCustomGetValue.get(4);
                            if (modelGetListCustomGetValueInt4 != null) {
                                // Passes entry 4's current value and the long-pressed speedometer
                                // root to the same getLongClick method used for id 2.
                                result1 = model.getLongClick(callbackArg_0, modelGetListCustomGetValueInt4.getValue());
                            }
                        }
                    }
                }
                return result1;
            }
        }
        // Any unknown source id reports the long click as not handled.
        return false;
    }
}
