/*
 * Binds a dashboard layout to a MovementMeasureVM. It pushes the model's LiveData values into
 * progress bars, text views, icons and nested item_measure and speedometers bindings, and sends
 * clicks and long clicks back to the model. Each LiveData change reaches onFieldChange, which sets
 * one bit of mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose masks match, applies them to views, and finally flushes the
 * nested bindings. setModel and invalidateAll set the two highest control bits, which every
 * view-updating mask contains, so they refresh everything. mDirtyFlags is the state shared between
 * these paths and is only read and written inside synchronized(this).
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.OptionStateSwitch;
import lorvano.view.model.TextCustomForView;
import lorvano.view.util.BindAdapter;
import lorvano.view.viewmodel.item.ItemRouteDownloadVM;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Implements both listener interfaces so that each numbered callback object built in the
 * constructor can route its event back here with its source number. Most views and nested bindings
 * are superclass fields filled by the constructor call below, while three host views are kept as
 * fields of this class.
 */
public class FragmentWidgetFullScreemFragmentBindingLandImpl extends FragmentWidgetFullScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Describes the layouts included inside parent slots 1 and 8. mapBindings uses it to create a
     * nested binding for each included view and to store that binding at the listed slot index
     * instead of storing a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 34, the same slot count that is passed to mapBindings and to the superclass, so
        // every slot index used in this class must stay below 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Parent slot 1 holds seven item_measure includes at slots 18-20 and 23-26 and one
        // speedometers include at slot 22. The three arrays are parallel, so a change at one
        // position must be mirrored at the same position in the other two.
        sIncludes.setIncludes(1, 
            new String[] {"item_measure", "item_measure", "item_measure", "speedometers", "item_measure", "item_measure", "item_measure", "item_measure"},
            new int[] {18, 19, 20, 22, 23, 24, 25, 26},
            new int[] {lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.speedometers, lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure, lorvano.m365dashboard.R.layout.item_measure});
        // Parent slot 8 holds the other speedometers include, which lands in slot 21 and later
        // becomes imageSpeedometer1.
        sIncludes.setIncludes(8, 
            new String[] {"speedometers"},
            new int[] {21},
            new int[] {lorvano.m365dashboard.R.layout.speedometers});
        // Views that have no binding expression are found by resource id instead. Each put maps an
        // R.id to its slot, and these use slots 27-33, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline13, 27);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView73, 28);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline6, 29);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline5, 30);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline3, 31);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView2, 32);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.floatingActionButton5, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Icon whose visibility follows visibleIconAds and whose click calls onClickNoAds. It is held
     * here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Host of the speedometers include in slot 21. Like mboundView1, it only has its tag cleared
     * and receives no binding updates of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback62;
    /**
     * The callback fields are final and assigned once in the constructor. Each one wraps this
     * binding together with a source number that the _internalCallback methods switch on. The
     * number in a field's name does not match its source number: mCallback61, for example, carries
     * 3.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Used with an already inflated root. mapBindings walks the view tree once and returns a
     * 34-slot array holding views, nested bindings for the includes, and null for any slot it did
     * not find.
     */
    public FragmentWidgetFullScreemFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass typed entries from the slot array in its declared parameter order. Each
     * null argument is a superclass field that this layout does not provide, so any code reading
     * those fields must expect null when this class is in use.
     */
    private FragmentWidgetFullScreemFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34
            , (android.view.View) bindings[32]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[21]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[17]
            , null
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[23]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[18]
            , null
            , null
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[25]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[24]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[26]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[19]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[20]
            , null
            , null
            , (android.widget.ProgressBar) bindings[10]
            , null
            , (android.widget.ProgressBar) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , null
            );
        // Clears the view tags that mapBindings used to locate each bound view, so those tags are
        // not left on the views.
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers the nested binding as contained in this one, so its rebind requests and
        // lifecycle are handled through this binding rather than separately.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView10.setTag(null);
        this.imageView14.setTag(null);
        this.imageView16.setTag(null);
        this.imageView25.setTag(null);
        this.imageView47.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include10);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar9.setTag(null);
        this.textView67.setTag(null);
        this.textView70.setTag(null);
        this.textView71.setTag(null);
        this.textView72.setTag(null);
        this.textView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 9);
        // Source numbers 1-10 are unique across both listener kinds. Numbers 3 and 4 are long
        // clicks and the rest are plain clicks, and every number must match a case label in the
        // callback methods.
        mCallback68 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 10);
        mCallback65 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback64 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback66 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        mCallback59 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback62 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 4);
        mCallback63 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback60 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback61 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 3);
        // Called last, once every view and callback field is assigned, so the first
        // executeBindings run sees all of them and runs every branch.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with bit 35 instead of OR-ing it in; lower bits do not matter because
     * every view-updating mask in executeBindings also contains bit 35. It then invalidates each
     * nested binding and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
        }
        include10.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include.invalidateAll();
        include4.invalidateAll();
        include3.invalidateAll();
        include5.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any nested binding reports pending
     * work. The checks stop at the first hit, so nested bindings later in the order are not asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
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
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25, the model, is handled here. Any other id returns false and its value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without checking it, then marks bit 34 (0x400000000) so that every
     * model-dependent branch fetches its LiveData again from the new object. With a null model,
     * each value read in executeBindings falls back to 0, false or null.
     */
    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The nested bindings get the same owner, so their LiveData observation follows the same
     * lifecycle. LiveData changes reach onFieldChange only once an owner has been set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given when the observable was registered. Id n sets dirty
     * bit 1<<n: id 19 (secondarySpeedometer) sets 0x80000, and id 33 (recordScreen) sets
     * 0x200000000. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 1 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 3 :
                return onChangeModelBatteryMha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 8 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelListSwitchControl((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>>) object, fieldId);
            case 10 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 11 :
                return onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 12 :
                return onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 13 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 14 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 16 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 17 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 18 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 19 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 20 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 21 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 22 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 24 :
                return onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 25 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 26 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 27 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 28 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 29 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 30 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 33 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids fall through to false, so no rebind is requested.
        return false;
    }
    /**
     * Local id 0, a nested item_measure binding: a whole-binding change (fieldId 0) marks bit 0x1,
     * and any other property id is ignored.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as fieldId 0. That sets bit 0x2, which makes the next pass re-read
     * colorProgress and re-tint progressBar9. Any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, a nested item_measure binding, mapped to bit 0x4.
     */
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is batteryMha, which becomes textView72's text.
     */
    private boolean onChangeModelBatteryMha(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBatteryMha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is battery, which sets progressBar9's progress and textView70's text together.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is visibleSpeedometerVoltage, which only toggles the visibility of the second
     * speedometer.
     */
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is visibleIconAds, which shows mboundView15 or removes it from the layout.
     */
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, a nested item_measure binding, mapped to bit 0x80.
     */
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is modeScooter, which drives textView67's text, color and visibility in a single
     * branch.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is listSwitchControl. Its first three entries choose the images of imageView16,
     * imageView14 and imageView10.
     */
    private boolean onChangeModelListSwitchControl(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>> ModelListSwitchControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, a nested item_measure binding, mapped to bit 0x400.
     */
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the LiveData at listCustom index 2, whose value is passed to include10.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATACENTERTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is listCustom index 3, whose value is passed to include8.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATARIGHTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, a nested item_measure binding, mapped to bit 0x2000.
     */
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is instantConsumption, which sets the progress of progressBar6.
     */
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is listCustom index 8, whose value is passed to include3.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATAAUXBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is listCustom index 0, whose data string becomes textView8's text.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, the first speedometers binding, mapped to bit 0x20000.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, the second speedometers binding, mapped to bit 0x40000.
     */
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is secondarySpeedometer, whose style is handed to the second speedometers
     * binding.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is listCustom index 6, whose value is passed to include.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, a nested item_measure binding, mapped to bit 0x200000.
     */
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 is visibleInstantConsumption, which controls progressBar6's visibility.
     */
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is listCustom index 7, whose value is passed to include4.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is listCustom index 1, whose value is passed to include7.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATALEFTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 is the outer listCustom LiveData. Every slot mask contains this bit, so a new
     * list re-reads and re-registers all eight slot LiveData in one pass.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, a nested item_measure binding, mapped to bit 0x4000000.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 is listCustom index 9, whose value is passed to include5.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGETPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, a nested item_measure binding, mapped to bit 0x10000000.
     */
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 is mainSpeedometer, which sets both the visibility and the style of the first
     * speedometers binding.
     */
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 is textGeneralSize, applied to textView70, textView71 and textView72.
     */
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 is textSize, applied to textView8 only.
     */
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, mapped to bit 0x100000000. This is beyond 32 bits, so the flags and all masks
     * must stay long values with the L suffix.
     */
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000 is recordScreen, the highest per-field bit. The two bits above it,
     * 0x400000000 and 0x800000000, belong to setModel and invalidateAll.
     */
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class carries out a scheduled rebind. Phase one reads values for the
     * dirty groups, phase two applies them to views under the same masks, and then the nested
     * bindings run. Each mask is a field's own bit plus 0xc00000000 (bits 34 and 35). For example,
     * mask 0xc00000010 fires for a battery change (0x10), for setModel (0x400000000) or for
     * invalidateAll (0x800000000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated marks mDirtyFlags again and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the whole pass works on the same object even if setModel runs in
        // the meantime.
        MovementMeasureVM model = mModel;
        if ((dirtyFlags & 0x800000000L) != 0) {
            dirtyFlags |= Build.VERSION.SDK_INT >= 21 ? 0x2000000000L : 0x1000000000L;
        }
        // Defaults used when the model, a LiveData or its value is null: 0 for numbers, false for
        // booleans and null for references. A view update only uses a value when its mask matches
        // the one that computed it.
        int modelColorProgressGetValue = 0;
        String modelBatteryMhaGetValue = null;
        int modelBatteryGetValue = 0;
        String modelBatteryToString = null;
        int imageSpeedometer2Visibility = 0;
        int mboundView15Visibility = 0;
        String modelModeScooterGetValue = null;
        boolean modelModeScooterIsSport = false;
        int textView67Visibility = 0;
        OptionStateSwitch listSwitchControlItem0 = null;
        OptionStateSwitch listSwitchControlItem1 = null;
        OptionStateSwitch listSwitchControlItem2 = null;
        int modelInstantConsumptionGetValue = 0;
        int secondarySpeedometerStyle = 0;
        int progressBar6Visibility = 0;
        TextCustomForView centerTextGetValue = null;
        TextCustomForView rightTextGetValue = null;
        TextCustomForView auxBottomRightGetValue = null;
        String speedTextData = null;
        TextCustomForView auxBottomLeftGetValue = null;
        TextCustomForView auxTopRightGetValue = null;
        TextCustomForView leftTextGetValue = null;
        TextCustomForView auxBottomBottomLeftGetValue = null;
        int mainSpeedometerStyle = 0;
        int imageSpeedometer1Visibility = 0;
        int modelTextGeneralSizeGetValue = 0;
        int modelTextSizeGetValue = 0;
        int imageView47Visibility = 0;
        boolean notRecordingScreen = false;

        // 0xeebd9db7a is the union of every model-derived field bit plus bits 33-35. It leaves out
        // the nested-binding bits, so a change reported only by a nested binding skips all model
        // reads.
        if ((dirtyFlags & 0xeebd9db7aL) != 0) {

                if ((dirtyFlags & 0xc00000002L) != 0) {
                        MutableLiveData<Integer> colorProgress = null;
                        if (model != null) {
                            // read model.colorProgress
                            colorProgress = model.getColorProgress();
                        }
                        // Points the observer for local id 1 at this exact LiveData, so a later
                        // value change calls onChangeModelColorProgress. Passing null drops the
                        // previous registration, so the old model's LiveData no longer triggers
                        // rebinds after a model swap.
                        updateLiveDataRegistration(1, colorProgress);

                        // read ViewDataBinding.safeUnbox(model.colorProgress.getValue())
                        modelColorProgressGetValue = ViewDataBinding.safeUnbox(colorProgress != null ? colorProgress.getValue() : null);
                }
                if ((dirtyFlags & 0xc00000008L) != 0) {
                        MutableLiveData<String> batteryMha = null;
                        if (model != null) {
                            // read model.batteryMha
                            batteryMha = model.getBatteryMha();
                        }
                        updateLiveDataRegistration(3, batteryMha);

                        if (batteryMha != null) {
                            // read model.batteryMha.getValue()
                            modelBatteryMhaGetValue = batteryMha.getValue();
                        }
                }
                if ((dirtyFlags & 0xc00000010L) != 0) {
                        MutableLiveData<Integer> battery = null;
                        if (model != null) {
                            // read model.battery
                            battery = model.getBattery();
                        }
                        updateLiveDataRegistration(4, battery);

                        // read ViewDataBinding.safeUnbox(model.battery.getValue())
                        modelBatteryGetValue = ViewDataBinding.safeUnbox(battery != null ? battery.getValue() : null);

                        // Uses String.valueOf on the unboxed int, so a missing battery value shows
                        // as "0" rather than as empty text.
                        modelBatteryToString = String.valueOf(modelBatteryGetValue);
                }
                if ((dirtyFlags & 0xc00000020L) != 0) {
                        MutableLiveData<Boolean> visibleSpeedometerVoltage = null;
                        if (model != null) {
                            // read model.visibleSpeedometerVoltage
                            visibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                        }
                        updateLiveDataRegistration(5, visibleSpeedometerVoltage);

                        // safeUnbox turns a missing value into false, so with no model the second
                        // speedometer is INVISIBLE.
                        boolean modelVisibleSpeedometerVoltageGetValue = ViewDataBinding.safeUnbox(visibleSpeedometerVoltage != null ? visibleSpeedometerVoltage.getValue() : null);
                        dirtyFlags |= modelVisibleSpeedometerVoltageGetValue ? 0x2000000000000L : 0x1000000000000L;

                        // hidden speedometer keeps its space
                        imageSpeedometer2Visibility = modelVisibleSpeedometerVoltageGetValue ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0xc00000040L) != 0) {
                        MutableLiveData<Boolean> visibleIconAds = null;
                        if (model != null) {
                            // read model.visibleIconAds
                            visibleIconAds = model.getVisibleIconAds();
                        }
                        updateLiveDataRegistration(6, visibleIconAds);

                        boolean modelVisibleIconAdsGetValue = ViewDataBinding.safeUnbox(visibleIconAds != null ? visibleIconAds.getValue() : null);
                        dirtyFlags |= modelVisibleIconAdsGetValue ? 0x8000000000L : 0x4000000000L;

                        // Uses GONE here, unlike the speedometer above, so the icon gives up its
                        // space when it is hidden.
                        mboundView15Visibility = modelVisibleIconAdsGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc00000100L) != 0) {
                        MutableLiveData<String> modelModeScooter = null;
                        if (model != null) {
                            // read model.modeScooter
                            modelModeScooter = model.getModeScooter();
                        }
                        updateLiveDataRegistration(8, modelModeScooter);

                        if (modelModeScooter != null) {
                            // read model.modeScooter.getValue()
                            modelModeScooterGetValue = modelModeScooter.getValue();
                        }

                        // Two tests on the same string: "" hides textView67, and "SPORT" chooses
                        // its color further down. A null value matches neither, so textView67
                        // stays visible with null text.
                        boolean modelModeScooterIsEmpty = false;
                        if (modelModeScooterGetValue != null) {
                            modelModeScooterIsEmpty = modelModeScooterGetValue.equals("");
                            modelModeScooterIsSport = modelModeScooterGetValue.equals("SPORT");
                        }
                        dirtyFlags |= modelModeScooterIsEmpty ? 0x200000000000L : 0x100000000000L;
                        // Bit 0x40000000000 is set only in this branch and only when the mode is
                        // not SPORT. It gates the ECO color test that follows this block.
                        dirtyFlags |= modelModeScooterIsSport ? 0x80000000000L : 0x40000000000L;

                        textView67Visibility = modelModeScooterIsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0xc00000200L) != 0) {
                        MutableLiveData<List<OptionStateSwitch>> listSwitchControl = null;
                        if (model != null) {
                            // read model.listSwitchControl
                            listSwitchControl = model.getListSwitchControl();
                        }
                        updateLiveDataRegistration(9, listSwitchControl);

                        List<OptionStateSwitch> listSwitchControlGetValue = null;
                        if (listSwitchControl != null) {
                            // read model.listSwitchControl.getValue()
                            listSwitchControlGetValue = listSwitchControl.getValue();
                        }

                        if (listSwitchControlGetValue != null) {
                            // getFromList returns null for an index past the end, unlike List.get.
                            // With a two-entry list, item 2 is null and BindAdapter.setImage
                            // receives null for imageView10.
                            listSwitchControlItem0 = getFromList(listSwitchControlGetValue, 0);
                            listSwitchControlItem1 = getFromList(listSwitchControlGetValue, 1);
                            listSwitchControlItem2 = getFromList(listSwitchControlGetValue, 2);
                        }
                }
                if ((dirtyFlags & 0xc00004000L) != 0) {
                        MutableLiveData<Integer> instantConsumption = null;
                        if (model != null) {
                            // read model.instantConsumption
                            instantConsumption = model.getInstantConsumption();
                        }
                        updateLiveDataRegistration(14, instantConsumption);

                        modelInstantConsumptionGetValue = ViewDataBinding.safeUnbox(instantConsumption != null ? instantConsumption.getValue() : null);
                }
                if ((dirtyFlags & 0xc00080000L) != 0) {
                        MutableLiveData<ConfigSpeedometer> secondarySpeedometer = null;
                        if (model != null) {
                            // read model.secondarySpeedometer
                            secondarySpeedometer = model.getSecondarySpeedometer();
                        }
                        updateLiveDataRegistration(19, secondarySpeedometer);

                        ConfigSpeedometer secondarySpeedometerGetValue = null;
                        if (secondarySpeedometer != null) {
                            secondarySpeedometerGetValue = secondarySpeedometer.getValue();
                        }
                        // A null config leaves style 0 for the second speedometer.
                        if (secondarySpeedometerGetValue != null) {
                            // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                            secondarySpeedometerStyle = secondarySpeedometerGetValue.getSpeedometerStyle();
                        }
                }
                if ((dirtyFlags & 0xc00400000L) != 0) {
                        MutableLiveData<Boolean> visibleInstantConsumption = null;
                        if (model != null) {
                            // read model.visibleInstantConsumption
                            visibleInstantConsumption = model.getVisibleInstantConsumption();
                        }
                        updateLiveDataRegistration(22, visibleInstantConsumption);

                        boolean visibleInstantConsumptionGetValue = ViewDataBinding.safeUnbox(visibleInstantConsumption != null ? visibleInstantConsumption.getValue() : null);
                        dirtyFlags |= visibleInstantConsumptionGetValue ? 0x20000000000000L : 0x10000000000000L;

                        // A missing value counts as false and removes progressBar6 from the
                        // layout.
                        progressBar6Visibility = visibleInstantConsumptionGetValue ? View.VISIBLE : View.GONE;
                }
                // 0xc0b919800 combines listCustom's own bit 0x2000000, the eight slot bits (0x800,
                // 0x1000, 0x8000, 0x10000, 0x100000, 0x800000, 0x1000000 and 0x8000000) and bits
                // 34-35. The outer list is therefore fetched whenever any slot or the list itself
                // changed.
                if ((dirtyFlags & 0xc0b919800L) != 0) {
                        MutableLiveData<List<MutableLiveData<TextCustomForView>>> listCustom = null;
                        if (model != null) {
                            // read model.listCustom
                            listCustom = model.getListCustom();
                        }
                        updateLiveDataRegistration(25, listCustom);

                        List<MutableLiveData<TextCustomForView>> listCustomGetValue = null;
                        if (listCustom != null) {
                            // read model.listCustom.getValue()
                            listCustomGetValue = listCustom.getValue();
                        }

                        // The slots read the fixed indexes 2, 3, 8, 0, 6, 7, 1 and 9, in that
                        // order. Since a full pass reads all of them, a non-null list must hold at
                        // least ten entries, because List.get throws on a shorter list.
                        if ((dirtyFlags & 0xc02000800L) != 0) {
                            // read model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> centerText = listCustomGetValue != null ? listCustomGetValue.get(2) : null;
                            // Registering the slot's own LiveData means that an update to that
                            // entry alone sets only bit 0x800 and refreshes only include10,
                            // leaving the other slots alone.
                            updateLiveDataRegistration(11, centerText);
                            centerTextGetValue = centerText != null ? centerText.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc02001000L) != 0) {
                            // read model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> rightText = listCustomGetValue != null ? listCustomGetValue.get(3) : null;
                            updateLiveDataRegistration(12, rightText);
                            rightTextGetValue = rightText != null ? rightText.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc02008000L) != 0) {
                            // read model.listCustom.get(8)
                            MutableLiveData<TextCustomForView> auxBottomRight = listCustomGetValue != null ? listCustomGetValue.get(8) : null;
                            updateLiveDataRegistration(15, auxBottomRight);
                            auxBottomRightGetValue = auxBottomRight != null ? auxBottomRight.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc02010000L) != 0) {
                            // read model.listCustom.get(0)
                            MutableLiveData<TextCustomForView> speedText = listCustomGetValue != null ? listCustomGetValue.get(0) : null;
                            updateLiveDataRegistration(16, speedText);
                            TextCustomForView speedTextGetValue = speedText != null ? speedText.getValue() : null;
                            // Only entry 0's data string is used. A null entry, value or data
                            // gives textView8 null text.
                            speedTextData = speedTextGetValue != null ? speedTextGetValue.getData() : null;
                        }
                        if ((dirtyFlags & 0xc02100000L) != 0) {
                            // read model.listCustom.get(6)
                            MutableLiveData<TextCustomForView> auxBottomLeft = listCustomGetValue != null ? listCustomGetValue.get(6) : null;
                            updateLiveDataRegistration(20, auxBottomLeft);
                            auxBottomLeftGetValue = auxBottomLeft != null ? auxBottomLeft.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc02800000L) != 0) {
                            // read model.listCustom.get(7)
                            MutableLiveData<TextCustomForView> auxTopRight = listCustomGetValue != null ? listCustomGetValue.get(7) : null;
                            updateLiveDataRegistration(23, auxTopRight);
                            auxTopRightGetValue = auxTopRight != null ? auxTopRight.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc03000000L) != 0) {
                            // read model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> leftText = listCustomGetValue != null ? listCustomGetValue.get(1) : null;
                            updateLiveDataRegistration(24, leftText);
                            leftTextGetValue = leftText != null ? leftText.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc0a000000L) != 0) {
                            // read model.listCustom.get(9)
                            MutableLiveData<TextCustomForView> auxBottomBottomLeft = listCustomGetValue != null ? listCustomGetValue.get(9) : null;
                            updateLiveDataRegistration(27, auxBottomBottomLeft);
                            auxBottomBottomLeftGetValue = auxBottomBottomLeft != null ? auxBottomBottomLeft.getValue() : null;
                        }
                }
                if ((dirtyFlags & 0xc20000000L) != 0) {
                        MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                        if (model != null) {
                            // read model.mainSpeedometer
                            modelMainSpeedometer = model.getMainSpeedometer();
                        }
                        updateLiveDataRegistration(29, modelMainSpeedometer);

                        ConfigSpeedometer mainSpeedometerGetValue = null;
                        if (modelMainSpeedometer != null) {
                            mainSpeedometerGetValue = modelMainSpeedometer.getValue();
                        }
                        // Style and visibility both come from the same config. A null config gives
                        // style 0 and GONE.
                        boolean visibleSpeedometerAndText = false;
                        if (mainSpeedometerGetValue != null) {
                            mainSpeedometerStyle = mainSpeedometerGetValue.getSpeedometerStyle();
                            visibleSpeedometerAndText = mainSpeedometerGetValue.getVisibleSpeedometerAndText();
                        }
                        dirtyFlags |= visibleSpeedometerAndText ? 0x800000000000L : 0x400000000000L;

                        imageSpeedometer1Visibility = visibleSpeedometerAndText ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc40000000L) != 0) {
                        MutableLiveData<Integer> modelTextGeneralSize = null;
                        if (model != null) {
                            // read model.textGeneralSize
                            modelTextGeneralSize = model.getTextGeneralSize();
                        }
                        updateLiveDataRegistration(30, modelTextGeneralSize);

                        modelTextGeneralSizeGetValue = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);
                }
                if ((dirtyFlags & 0xc80000000L) != 0) {
                        MutableLiveData<Integer> modelTextSize = null;
                        if (model != null) {
                            // read model.textSize
                            modelTextSize = model.getTextSize();
                        }
                        updateLiveDataRegistration(31, modelTextSize);

                        modelTextSizeGetValue = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
                }
                if ((dirtyFlags & 0xe00000000L) != 0) {
                        MutableLiveData<Boolean> modelRecordScreen = null;
                        if (model != null) {
                            // read model.recordScreen
                            modelRecordScreen = model.getRecordScreen();
                        }
                        updateLiveDataRegistration(33, modelRecordScreen);

                        boolean modelRecordScreenGetValue = ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
                        dirtyFlags |= modelRecordScreenGetValue ? 0x8000000000000L : 0x4000000000000L;

                        imageView47Visibility = modelRecordScreenGetValue ? View.VISIBLE : View.GONE;
                        // Negated for the image selector: the button image depends on not
                        // recording, while imageView47 is shown only while recording.
                        notRecordingScreen = !modelRecordScreenGetValue;
                }
        }

        int textView67Color = 0;
        // Runs only when modeScooter was re-read and is not SPORT. "ECO" gets
        // colorPrimaryNineDash, and anything else, including null and "", gets
        // secondaryLightColorPink.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                boolean modelModeScooterIsEco = modelModeScooterGetValue != null && modelModeScooterGetValue.equals("ECO");
                dirtyFlags |= modelModeScooterIsEco ? 0x20000000000L : 0x10000000000L;

                // read model.modeScooter.getValue().equals("ECO") ? R.color.colorPrimaryNineDash : R.color.secondaryLightColorPink
                textView67Color = modelModeScooterIsEco ? getColorFromResource(textView67, R.color.colorPrimaryNineDash) : getColorFromResource(textView67, R.color.secondaryLightColorPink);
        }
        // Under the modeScooter mask, a SPORT value gets colorAccent, the third case of the color
        // rule. When that mask does not match, the zeroed color is never applied, because
        // setTextColor below runs only under the same mask.
        if ((dirtyFlags & 0xc00000100L) != 0) {
                if (modelModeScooterIsSport) {
                        textView67Color = getColorFromResource(textView67, R.color.colorAccent);
                }
        }
        else {
                textView67Color = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Listeners and imageButton visibility depend on no LiveData, so they are set only on
            // bit 35, during the full pass after invalidateAll. The callback objects are final, so
            // setting them once is enough. Below API level 21, imageButton is GONE.
            this.imageButton.setOnClickListener(mCallback60);
            this.imageButton.setVisibility(Build.VERSION.SDK_INT >= 21 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.imageChangeTravel.setOnClickListener(mCallback59);
            // The long click is placed on the speedometers include's root view, not on a view of
            // this layout.
            this.imageSpeedometer2.getRoot().setOnLongClickListener(mCallback62);
            this.imageView10.setOnClickListener(mCallback67);
            this.imageView14.setOnClickListener(mCallback64);
            this.imageView16.setOnClickListener(mCallback63);
            this.imageView25.setOnClickListener(mCallback65);
            this.imageView47.setOnClickListener(mCallback68);
            this.mboundView15.setOnClickListener(mCallback66);
            this.textView8.setOnLongClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xe00000000L) != 0) {
            // Chooses between the ic_live and ic_stop drawables according to notRecordingScreen.
            // This runs on a recordScreen change, on setModel or on invalidateAll.
            ItemRouteDownloadVM.setImage(this.imageButton, notRecordingScreen,
                    AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_live),
                    AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_stop));
            this.imageView47.setVisibility(imageView47Visibility);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
            // The visibility is set on the include's root, while the style is handed to the nested
            // binding, which applies it during its own pass at the end of this method.
            this.imageSpeedometer1.getRoot().setVisibility(imageSpeedometer1Visibility);
            this.imageSpeedometer1.setSpeedometerVisible(mainSpeedometerStyle);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            this.imageSpeedometer2.getRoot().setVisibility(imageSpeedometer2Visibility);
        }
        // The second speedometer's visibility and style have separate masks because they come from
        // different LiveData, unlike the first speedometer.
        if ((dirtyFlags & 0xc00080000L) != 0) {
            this.imageSpeedometer2.setSpeedometerVisible(secondarySpeedometerStyle);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            // Item 2 goes to imageView10 and item 0 goes to imageView16, the reverse of the order
            // in which the views are listed.
            BindAdapter.setImage(imageView10, listSwitchControlItem2);
            BindAdapter.setImage(imageView14, listSwitchControlItem1);
            BindAdapter.setImage(imageView16, listSwitchControlItem0);
        }
        if ((dirtyFlags & 0xc02100000L) != 0) {
            this.include.setData(auxBottomLeftGetValue);
        }
        // Every include gets the model on setModel or invalidateAll. Each include's slot value is
        // set separately under that slot's own mask.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            this.include.setModel(model);
            this.include10.setModel(model);
            this.include3.setModel(model);
            this.include4.setModel(model);
            this.include5.setModel(model);
            this.include7.setModel(model);
            this.include8.setModel(model);
        }
        if ((dirtyFlags & 0xc02000800L) != 0) {
            this.include10.setData(centerTextGetValue);
        }
        if ((dirtyFlags & 0xc02008000L) != 0) {
            this.include3.setData(auxBottomRightGetValue);
        }
        if ((dirtyFlags & 0xc02800000L) != 0) {
            this.include4.setData(auxTopRightGetValue);
        }
        if ((dirtyFlags & 0xc0a000000L) != 0) {
            this.include5.setData(auxBottomBottomLeftGetValue);
        }
        if ((dirtyFlags & 0xc03000000L) != 0) {
            this.include7.setData(leftTextGetValue);
        }
        if ((dirtyFlags & 0xc02001000L) != 0) {
            this.include8.setData(rightTextGetValue);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            this.mboundView15.setVisibility(mboundView15Visibility);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            this.progressBar6.setProgress(modelInstantConsumptionGetValue);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            this.progressBar6.setVisibility(progressBar6Visibility);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            this.progressBar9.setProgress(modelBatteryGetValue);
            // Progress and text both take the unboxed int, so a missing battery value shows 0 in
            // both.
            TextViewBindingAdapter.setText(this.textView70, modelBatteryToString);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            // The tint has its own LiveData and mask, so a color change does not re-apply the
            // progress.
            BindAdapter.tintProgress(this.progressBar9, modelColorProgressGetValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            TextViewBindingAdapter.setText(this.textView67, modelModeScooterGetValue);
            // Text, color and visibility are applied together from the mode value computed above.
            // For example, "SPORT" gives visible text in colorAccent, and "" gives GONE.
            this.textView67.setTextColor(textView67Color);
            this.textView67.setVisibility(textView67Visibility);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            // One LiveData sets the same size on all three text views.
            BindAdapter.setTextSize(this.textView70, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView71, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView72, modelTextGeneralSizeGetValue);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            TextViewBindingAdapter.setText(this.textView72, modelBatteryMhaGetValue);
        }
        if ((dirtyFlags & 0xc02010000L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, speedTextData);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            BindAdapter.setTextSize(this.textView8, modelTextSizeGetValue);
        }
        // Flushes each nested binding now, after this pass has set its data and model, so the
        // nested views update in the same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(include10);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include);
        executeBindingsOn(include4);
        executeBindingsOn(include3);
        executeBindingsOn(include5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Click ids: 1 getModeTravel (imageChangeTravel), 2 recordScreen (imageButton), 5
        // onClickLock (imageView16), 6 changeCruise (imageView14), 7 onClickSettings
        // (imageView25), 8 onClickNoAds (mboundView15), 9 changePowerDirectControl (imageView10),
        // 10 changeCamera (imageView47). With no model, every click is dropped, and ids not listed
        // do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            switch(sourceId) {
                case 9: {
                    // model.changePowerDirectControl()
                    model.changePowerDirectControl();
                    break;
                }
                case 5: {
                    // model.onClickLock()
                    model.onClickLock();
                    break;
                }
                // Passes the clicked view itself, not a context.
                case 1: {
                    // model.getModeTravel(callbackArg_0)
                    model.getModeTravel(callbackArg_0);
                    break;
                }
                // The context comes from this binding's root view, as it does for recordScreen and
                // onClickSettings.
                case 10: {
                    // model.changeCamera(getRoot().getContext())
                    model.changeCamera(getRoot().getContext());
                    break;
                }
                case 6: {
                    // model.changeCruise()
                    model.changeCruise();
                    break;
                }
                case 2: {
                    // model.recordScreen(getRoot().getContext())
                    model.recordScreen(getRoot().getContext());
                    break;
                }
                case 7: {
                    // model.onClickSettings(getRoot().getContext())
                    model.onClickSettings(getRoot().getContext());
                    break;
                }
                case 8: {
                    // model.onClickNoAds(callbackArg_0)
                    model.onClickNoAds(callbackArg_0);
                    break;
                }
            }
        }
    }
    /**
     * Returns whether the long click was consumed. The result stays false when there is no model,
     * no list or a null entry, so the view treats the press as unhandled. Id 3 comes from
     * textView8 and passes the value of listCustom entry 0. Id 4 comes from the second
     * speedometer's root and passes entry 4.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;

        boolean resultModelJavaLangObjectNull = false;

        if (model != null) {
            switch(sourceId) {
                case 3: {
                    // model.getLongClick(callbackArg_0, model.listCustom.get(0).getValue())
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustomLive = model.getListCustom();
                    if (modelListCustomLive != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustomLive.getValue();
                        if (modelListCustomGetValue != null) {
                            // Each link is null-checked before use, but get(0) still requires a
                            // non-empty list.
                            MutableLiveData<TextCustomForView> modelListCustomGETPOSITIONINFODATASPEEDTEXTLive = modelListCustomGetValue.get(0);
                            if (modelListCustomGETPOSITIONINFODATASPEEDTEXTLive != null) {
                                resultModelJavaLangObjectNull = model.getLongClick(callbackArg_0, modelListCustomGETPOSITIONINFODATASPEEDTEXTLive.getValue());
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // model.getLongClick(callbackArg_0, model.listCustom.get(4).getValue())
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustomLive = model.getListCustom();
                    if (modelListCustomLive != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustomLive.getValue();
                        if (modelListCustomGetValue != null) {
                            // Entry 4 is not registered for observation by this binding. Its value
                            // is read only at the moment of the long click.
                            MutableLiveData<TextCustomForView> modelListCustomGETPOSITIONINFODATACENTERTEXTLive = modelListCustomGetValue.get(4);
                            if (modelListCustomGETPOSITIONINFODATACENTERTEXTLive != null) {
                                resultModelJavaLangObjectNull = model.getLongClick(callbackArg_0, modelListCustomGETPOSITIONINFODATACENTERTEXTLive.getValue());
                            }
                        }
                    }
                    break;
                }
            }
        }
        return resultModelJavaLangObjectNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
