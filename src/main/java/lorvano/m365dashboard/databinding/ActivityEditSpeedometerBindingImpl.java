/*
 * Binds the speedometer-editing screen's views to an EditSpeedometerVM. It copies the view model's
 * LiveData values into widget state and sends clicks, long clicks, checked changes and spinner
 * selections back to view model methods. Each observed LiveData or included binding owns one bit
 * of mDirtyFlags. A change sets its bit and requestRebind schedules a pass; executeBindings then
 * snapshots the bits and refreshes only the views tied to them. Bit 0x800 marks a new view model
 * and bit 0x1000 a full invalidation; every refresh mask contains both, and listeners are attached
 * only on a full invalidation.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the four listener interfaces so the callback objects built in the constructor can use
 * this binding as their target. The source id given to each callback matches a case label in one
 * of the four _internalCallback methods near the end, which turns the event into a view model
 * call.
 */
public class ActivityEditSpeedometerBindingImpl extends ActivityEditSpeedometerBinding implements lorvano.m365dashboard.generated.callback.OnItemSelected.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Tells mapBindings that the root view, at slot 0, contains two includes of the speedometers
     * layout. Their bindings are placed in slots 23 and 24 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 25 through 61 so that mapBindings can place views that are
     * found by id into the array. Slots 0 to 22 come from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 62 is the length of the bindings array, one slot for each index from 0 to 61. It must
        // equal the count passed to mapBindings in the public constructor, or the lookups below
        // would index past the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // The string and the two int arrays are read in parallel. Both includes use the
        // speedometers layout, the first landing in slot 23 (passed to the superclass as
        // includeMainSpeedometer) and the second in slot 24 (includeSecondarySpeedometer).
        sIncludes.setIncludes(0,
            new String[] {"speedometers", "speedometers"},
            new int[] {23, 24},
            new int[] {lorvano.m365dashboard.R.layout.speedometers,
                lorvano.m365dashboard.R.layout.speedometers});
        sViewsWithIds = new android.util.SparseIntArray();
        // From here the slots continue after the two include slots. Many of these views, such as
        // the card at slot 44 or the RadioGroup at slot 54, are only passed to the superclass and
        // take part in no binding or listener below.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.nestedScrollView, 25);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.constraintLayout7, 26);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.shareTheme, 27);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.btnGetThemes, 28);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView110, 29);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView106, 30);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView83, 31);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView82, 32);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView95, 33);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar11, 34);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView94, 35);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar10, 36);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView93, 37);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar8, 38);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView92, 39);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView91, 40);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView88, 41);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar7, 42);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView90, 43);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView9, 44);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar6, 45);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar5, 46);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView86, 47);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView85, 48);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar2, 49);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline12, 50);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView89, 51);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView96, 52);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView97, 53);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.radioGroup, 54);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView98, 55);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView101, 56);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView102, 57);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.constraintLayout10, 58);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView107, 59);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView109, 60);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView108, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 11 are held here instead of in the superclass. Slot 11 is the view that gets the
     * main configuration's mark color as its background, and its click calls
     * onClickChangeColor(5).
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    // listeners
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback148;
    /**
     * Every listener is final and built once in the constructor. The number in a field's name is
     * not its source id: for example, mCallback164 carries id 19 and dispatches to
     * onclickSwitchMaxSpeed.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback164;
    private final android.view.View.OnClickListener mCallback152;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback149;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback153;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback165;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback162;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback150;
    private final android.view.View.OnLongClickListener mCallback159;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback147;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnLongClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback160;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback157;
    private final android.view.View.OnLongClickListener mCallback161;
    /**
     * Carries source id 21, which the item-selected dispatcher routes to onSelectSizeSpeedometer.
     * It is attached to spinner5.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback166;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;

    /**
     * mapBindings walks the root view once and returns the 62-slot array of views and include
     * bindings. The private constructor then casts those slots into fields.
     */
    public ActivityEditSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityEditSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable field ids, 0 through 10, which onFieldChange
        // dispatches on. Each cast must match the view type in that slot; a different view type
        // there throws ClassCastException during construction.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[23]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[54]
            , (com.google.android.material.slider.Slider) bindings[36]
            , (com.google.android.material.slider.Slider) bindings[34]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (com.google.android.material.slider.RangeSlider) bindings[49]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (com.google.android.material.slider.Slider) bindings[46]
            , (com.google.android.material.slider.Slider) bindings[45]
            , (com.google.android.material.slider.Slider) bindings[42]
            , (com.google.android.material.slider.Slider) bindings[38]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that each bound view carried so that mapBindings could find it. Only
        // views that receive values or listeners from this binding are cleared here.
        this.button6.setTag(null);
        this.button8.setTag(null);
        this.imageView53.setTag(null);
        // Marks both included bindings as children of this one. Their rebind requests then go
        // through this binding, and executeBindings runs them with executeBindingsOn at the end of
        // each pass.
        setContainedBinding(this.includeMainSpeedometer);
        setContainedBinding(this.includeSecondarySpeedometer);
        // The root ConstraintLayout at slot 0 gets no values or listeners of its own. Its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.radioButton.setTag(null);
        this.radioButtonSpeedometerPrincipal.setTag(null);
        this.seekBar15.setTag(null);
        this.seekBar4.setTag(null);
        this.seekBar9.setTag(null);
        this.spinner.setTag(null);
        this.spinner3.setTag(null);
        this.spinner4.setTag(null);
        this.spinner5.setTag(null);
        this.switch6.setTag(null);
        this.switch7.setTag(null);
        this.switch8.setTag(null);
        this.switch9.setTag(null);
        this.textView103.setTag(null);
        this.textView104.setTag(null);
        this.textView105.setTag(null);
        this.textView8.setTag(null);
        this.txtSpeedConfigurationSecundary.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 3);
        // Each callback holds this binding and a fixed source id. The ids run from 1 to 21 without
        // gaps: 3, 4, 8 and 21 are spinner selections; 2, 5, 12, 19 and 20 are checked changes;
        // 14, 16 and 18 are long clicks; and the rest are clicks.
        mCallback164 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback152 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback149 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 4);
        mCallback153 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 8);
        mCallback165 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 20);
        mCallback146 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback158 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 13);
        mCallback162 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 17);
        mCallback150 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback159 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 14);
        mCallback147 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback151 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback163 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 18);
        mCallback156 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback160 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 15);
        mCallback157 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback161 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 16);
        mCallback166 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 21);
        mCallback154 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 9);
        mCallback155 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 10);
        // Runs last so that the first pass, which the requestRebind inside invalidateAll
        // schedules, finds every field and listener already assigned. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it, which drops any pending bits. No bits are lost, because
     * 0x1000 appears in every refresh mask of executeBindings, so that one bit refreshes every
     * view and reattaches every listener. The included bindings keep their own flags, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includeMainSpeedometer.invalidateAll();
        includeSecondarySpeedometer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if either included binding has
     * pending work. The own-flag check is the only part done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainSpeedometer.hasPendingBindings()) {
            return true;
        }
        if (includeSecondarySpeedometer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setViewModel((lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding's properties that variable 50 changed, before the
        // rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMainSpeedometer.setLifecycleOwner(lifecycleOwner);
        includeSecondarySpeedometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableForceBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBatteryColor((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>>) object, fieldId);
            case 4 :
                return onChangeIncludeMainSpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMain((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 6 :
                return onChangeViewModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableSecondaryPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEnablePanel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeIncludeSecondarySpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 10 :
                return onChangeViewModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. When fieldId equals BR._all, it ORs its own bit
     * under the lock and returns true; any other fieldId returns false and leaves the flags alone.
     * Each handler's bit is 1 shifted left by its case number in onFieldChange: here case 0 sets
     * 0x1, and case 10 sets 0x400.
     */
    private boolean onChangeViewModelEnableForceBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableForceBar, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeed, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextSize, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryColor(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>> ViewModelBatteryColor, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * No refresh mask in executeBindings tests 0x10, and none tests 0x200 for the secondary
     * include either. These bits only make the flags non-zero, so a pass still runs and reaches
     * executeBindingsOn for the included bindings.
     */
    private boolean onChangeIncludeMainSpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeMainSpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMain(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelMain, int fieldId) {
        // Bit 0x20 drives the largest block of executeBindings: the colors, spinners, switches and
        // main speedometer visibility taken from the main configuration.
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelMainSpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSecondaryPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSecondaryPanel, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePanel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEnablePanel, int fieldId) {
        // Bit 0x100 only toggles whether seekBar15 and switch7 are enabled.
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSecondarySpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeSecondarySpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelSecondarySpeedometer, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs in between.
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableForceBar = null;
        java.lang.Boolean viewModelEnableForceBarGetValue = null;
        boolean viewModelEnableForceBarGetValueUnboxViewModelEnableForceBarGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeed = null;
        java.lang.Integer viewModelSpeedO = null;
        java.lang.String viewModelSpeedToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextSize = null;
        java.lang.Integer viewModelTextSizeO = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>> viewModelBatteryColor = null;
        java.util.List<lorvano.core.model.BatteryColor> viewModelBatteryColorGet = null;
        lorvano.core.model.BatteryColor viewModelBatteryColorGet0 = null;
        lorvano.core.model.BatteryColor viewModelBatteryColorGet1 = null;
        lorvano.core.model.BatteryColor viewModelBatteryColorGet2 = null;
        int viewModelBatteryColorGet0GetBackgroundColor = 0;
        int viewModelBatteryColorGet0GetTextColor = 0;
        int viewModelBatteryColorGet1GetBackgroundColor = 0;
        int viewModelBatteryColorGet1GetTextColor = 0;
        int viewModelBatteryColorGet2GetBackgroundColor = 0;
        int viewModelBatteryColorGet2GetTextColor = 0;
        androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelMain = null;
        lorvano.core.model.ConfigSpeedometer viewModelMainValue = null;
        int viewModelMainGetValueGetSpeedometerStyle = 0;
        int viewModelMainGetValueGetSpeedometerSize = 0;
        boolean viewModelMainGetValueGetSv_tickRotation = false;
        int viewModelMainGetValueGetSv_speedometerModePosition = 0;
        int viewModelMainGetValueGetSv_indicatorColor = 0;
        int viewModelMainGetValueGetSv_markColor = 0;
        int viewModelMainGetValueGetIndicatorStyleID = 0;
        boolean viewModelMainGetValueGetAdjustMaxSpeed = false;
        boolean viewModelMainGetValueGetVisibleSpeedometerAndText = false;
        int viewModelMainGetValueGetVisibleSpeedometerAndTextViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelMainSpeedometer = null;
        lorvano.core.model.ConfigSpeedometer viewModelMainSpeedometerGetValue = null;
        int viewModelMainSpeedometerGetValueGetSpeedometerStyle = 0;
        int viewModelMainSpeedometerGetValueGetSpeedometerSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSecondaryPanel = null;
        java.lang.Boolean viewModelEnableSecondaryPanelGetValue = null;
        boolean viewModelEnableSecondaryPanelGetValueUnboxViewModelEnableSecondaryPanelGetValue = false;
        int viewModelEnableSecondaryPanelViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEnablePanel = null;
        java.lang.Integer viewModelEnablePanelGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEnablePanelGetValue = 0;
        boolean viewModelEnablePanelGetValueViewModelEnablePanelGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelSecondarySpeedometer = null;
        lorvano.core.model.ConfigSpeedometer viewModelSecondarySpeedometerGetValue = null;
        int viewModelSecondarySpeedometerGetValueGetSpeedometerStyle = 0;

        // 0x1def covers bits 0 to 3, 5 to 8 and 10 to 12, which is every bit except the include
        // bits 0x10 and 0x200. When only an included binding changed, all reading of view model
        // values is skipped.
        if ((dirtyFlags & 0x1defL) != 0) {


            // Each block mask is the field's own bit plus 0x800 (new view model) and 0x1000 (full
            // invalidation). For example, 0x1801 = 0x1000 | 0x800 | 0x1 for enableForceBar, so
            // this block runs after setViewModel even when enableForceBar itself did not change.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enableForceBar
                        viewModelEnableForceBar = viewModel.getEnableForceBar();
                    }
                    // Registers an observer on this LiveData under local id 0, matching case 0 in
                    // onFieldChange. If the view model is null, null is passed, which removes any
                    // earlier registration under that id.
                    updateLiveDataRegistration(0, viewModelEnableForceBar);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableForceBar.getValue())
                    viewModelEnableForceBarGetValue = (viewModelEnableForceBar != null) ? viewModelEnableForceBar.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so an unset enableForceBar leaves
                    // switch9 unchecked instead of throwing on unboxing.
                    viewModelEnableForceBarGetValueUnboxViewModelEnableForceBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableForceBarGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.speed
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    // Registered under id 1. Because safeUnbox turns null into 0 before
                    // String.valueOf, an unset speed is shown as "0" and not as "null".
                    updateLiveDataRegistration(1, viewModelSpeed);


                    // read ViewModel.speed.getValue()
                    viewModelSpeedO = (viewModelSpeed != null) ? viewModelSpeed.getValue() : null;
                    // read String.valueOf(ViewModel.speed.getValue())
                    viewModelSpeedToString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeedO));
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                    }
                    // Registered under id 2. A null text size unboxes to 0, and that 0 is later
                    // passed unchanged to setTextSize on textView8.
                    updateLiveDataRegistration(2, viewModelTextSize);


                    // read ViewModel.textSize.getValue()
                    viewModelTextSizeO = (viewModelTextSize != null) ? viewModelTextSize.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.textSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSizeO);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.batteryColor
                        viewModelBatteryColor = viewModel.getBatteryColor();
                    }
                    // Registered under id 3. The list is then indexed at 0, 1 and 2 with no size
                    // check, so a non-null list must hold at least three entries; a shorter one
                    // throws IndexOutOfBoundsException here. A null list leaves all three entries
                    // null.
                    updateLiveDataRegistration(3, viewModelBatteryColor);


                    // read ViewModel.batteryColor.getValue()
                    viewModelBatteryColorGet = (viewModelBatteryColor != null) ? viewModelBatteryColor.getValue() : null;
                        if(viewModelBatteryColorGet != null) {
                            // read ViewModel.batteryColor.getValue().get(1)
                            viewModelBatteryColorGet1 = viewModelBatteryColorGet.get(1);
                            // read ViewModel.batteryColor.getValue().get(0)
                            viewModelBatteryColorGet0 = viewModelBatteryColorGet.get(0);
                            // read ViewModel.batteryColor.getValue().get(2)
                            viewModelBatteryColorGet2 = viewModelBatteryColorGet.get(2);
                        }


                    // A null entry leaves both of its colors at 0, which is fully transparent in
                    // ARGB, and that 0 is still applied as the background and text color.
                    if (viewModelBatteryColorGet1 != null) {
                        // read ViewModel.batteryColor.getValue().get(1).getBackgroundColor()
                        viewModelBatteryColorGet1GetBackgroundColor = viewModelBatteryColorGet1.getBackgroundColor();
                        // read ViewModel.batteryColor.getValue().get(1).getTextColor()
                        viewModelBatteryColorGet1GetTextColor = viewModelBatteryColorGet1.getTextColor();
                    }
                    if (viewModelBatteryColorGet0 != null) {
                        // read ViewModel.batteryColor.getValue().get(0).getTextColor()
                        viewModelBatteryColorGet0GetTextColor = viewModelBatteryColorGet0.getTextColor();
                        // read ViewModel.batteryColor.getValue().get(0).getBackgroundColor()
                        viewModelBatteryColorGet0GetBackgroundColor = viewModelBatteryColorGet0.getBackgroundColor();
                    }
                    if (viewModelBatteryColorGet2 != null) {
                        // read ViewModel.batteryColor.getValue().get(2).getTextColor()
                        viewModelBatteryColorGet2GetTextColor = viewModelBatteryColorGet2.getTextColor();
                        // read ViewModel.batteryColor.getValue().get(2).getBackgroundColor()
                        viewModelBatteryColorGet2GetBackgroundColor = viewModelBatteryColorGet2.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.main
                        viewModelMain = viewModel.getMain();
                    }
                    // Registered under id 5. Main is the one ConfigSpeedometer whose fields fill
                    // the editing controls: spinners, switches, seekBar4 and the two color views.
                    updateLiveDataRegistration(5, viewModelMain);


                    if (viewModelMain != null) {
                        // read ViewModel.main.getValue()
                        viewModelMainValue = viewModelMain.getValue();
                    }

                        // With no ConfigSpeedometer value, every field below keeps its default.
                        // All four spinners go to position 0, seekBar9, switch7 and switch8 end up
                        // unchecked, seekBar4 is disabled and the main speedometer becomes
                        // INVISIBLE.
                        if(viewModelMainValue != null) {
                            // read ViewModel.main.getValue().getSpeedometerStyle()
                            viewModelMainGetValueGetSpeedometerStyle = viewModelMainValue.getSpeedometerStyle();
                            // read ViewModel.main.getValue().getSpeedometerSize()
                            viewModelMainGetValueGetSpeedometerSize = viewModelMainValue.getSpeedometerSize();
                            // read ViewModel.main.getValue().getSv_tickRotation()
                            viewModelMainGetValueGetSv_tickRotation = viewModelMainValue.getSv_tickRotation();
                            // read ViewModel.main.getValue().getSv_speedometerModePosition()
                            viewModelMainGetValueGetSv_speedometerModePosition = viewModelMainValue.getSv_speedometerModePosition();
                            // read ViewModel.main.getValue().getSv_indicatorColor()
                            viewModelMainGetValueGetSv_indicatorColor = viewModelMainValue.getSv_indicatorColor();
                            // read ViewModel.main.getValue().getSv_markColor()
                            viewModelMainGetValueGetSv_markColor = viewModelMainValue.getSv_markColor();
                            // read ViewModel.main.getValue().getIndicatorStyleID()
                            viewModelMainGetValueGetIndicatorStyleID = viewModelMainValue.getIndicatorStyleID();
                            // read ViewModel.main.getValue().getAdjustMaxSpeed()
                            viewModelMainGetValueGetAdjustMaxSpeed = viewModelMainValue.getAdjustMaxSpeed();
                            // read ViewModel.main.getValue().getVisibleSpeedometerAndText()
                            viewModelMainGetValueGetVisibleSpeedometerAndText = viewModelMainValue.getVisibleSpeedometerAndText();
                        }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelMainGetValueGetVisibleSpeedometerAndText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.main.getValue().getVisibleSpeedometerAndText() ? View.VISIBLE : View.INVISIBLE
                    viewModelMainGetValueGetVisibleSpeedometerAndTextViewVISIBLEViewINVISIBLE = ((viewModelMainGetValueGetVisibleSpeedometerAndText) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mainSpeedometer
                        viewModelMainSpeedometer = viewModel.getMainSpeedometer();
                    }
                    // Registered under id 6. Only style and size are read from this second
                    // ConfigSpeedometer, and they feed the included main speedometer instead of
                    // the editing controls.
                    updateLiveDataRegistration(6, viewModelMainSpeedometer);


                    if (viewModelMainSpeedometer != null) {
                        // read ViewModel.mainSpeedometer.getValue()
                        viewModelMainSpeedometerGetValue = viewModelMainSpeedometer.getValue();
                    }

                        if(viewModelMainSpeedometerGetValue != null) {
                            // read ViewModel.mainSpeedometer.getValue().getSpeedometerStyle()
                            viewModelMainSpeedometerGetValueGetSpeedometerStyle = viewModelMainSpeedometerGetValue.getSpeedometerStyle();
                            // read ViewModel.mainSpeedometer.getValue().getSpeedometerSize()
                            viewModelMainSpeedometerGetValueGetSpeedometerSize = viewModelMainSpeedometerGetValue.getSpeedometerSize();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enableSecondaryPanel
                        viewModelEnableSecondaryPanel = viewModel.getEnableSecondaryPanel();
                    }
                    // Registered under id 7. A null value unboxes to false, which hides the
                    // secondary speedometer and its speed text with GONE and unchecks switch6.
                    updateLiveDataRegistration(7, viewModelEnableSecondaryPanel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableSecondaryPanel.getValue())
                    viewModelEnableSecondaryPanelGetValue = (viewModelEnableSecondaryPanel != null) ? viewModelEnableSecondaryPanel.getValue() : null;
                    viewModelEnableSecondaryPanelGetValueUnboxViewModelEnableSecondaryPanelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSecondaryPanelGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelEnableSecondaryPanelGetValueUnboxViewModelEnableSecondaryPanelGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.enableSecondaryPanel.getValue() ? View.VISIBLE : View.GONE
                    viewModelEnableSecondaryPanelViewVISIBLEViewGONE = ((viewModelEnableSecondaryPanelGetValueUnboxViewModelEnableSecondaryPanelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enablePanel
                        viewModelEnablePanel = viewModel.getEnablePanel();
                    }
                    // Registered under id 8. The integer is reduced to one test: the controls are
                    // enabled only when enablePanel is 0. For example, 0 or null (unboxed to 0)
                    // enables seekBar15 and switch7, while 1 or 2 disables both.
                    updateLiveDataRegistration(8, viewModelEnablePanel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enablePanel.getValue())
                    viewModelEnablePanelGetValue = (viewModelEnablePanel != null) ? viewModelEnablePanel.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnablePanelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePanelGetValue);
                    // read ViewModel.enablePanel.getValue() == 0
                    viewModelEnablePanelGetValueViewModelEnablePanelGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEnablePanelGetValue) == (0);
            }
            // Registered under id 10. Only the style is read here; the secondary speedometer's
            // visibility comes from enableSecondaryPanel, not from this value.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.SecondarySpeedometer
                        viewModelSecondarySpeedometer = viewModel.getSecondarySpeedometer();
                    }
                    updateLiveDataRegistration(10, viewModelSecondarySpeedometer);


                    if (viewModelSecondarySpeedometer != null) {
                        // read ViewModel.SecondarySpeedometer.getValue()
                        viewModelSecondarySpeedometerGetValue = viewModelSecondarySpeedometer.getValue();
                    }

                        if(viewModelSecondarySpeedometerGetValue != null) {
                            // read ViewModel.SecondarySpeedometer.getValue().getSpeedometerStyle()
                            viewModelSecondarySpeedometerGetValueGetSpeedometerStyle = viewModelSecondarySpeedometerGetValue.getSpeedometerStyle();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.button6.setOnClickListener(mCallback154);
            // Runs only with bit 0x1000, that is, after invalidateAll, so each view gets its
            // listener once per full invalidation. button6 calls reset and button8 calls
            // speedTest. imageView53 and mboundView11 call onClickChangeColor with 6 and 5.
            // radioButtonSpeedometerPrincipal and radioButton call onclickRadioBottom with 0 and
            // 1.
            this.button8.setOnClickListener(mCallback146);
            this.imageView53.setOnClickListener(mCallback151);
            this.mboundView11.setOnClickListener(mCallback152);
            this.radioButton.setOnClickListener(mCallback156);
            this.radioButtonSpeedometerPrincipal.setOnClickListener(mCallback155);
            // Installs only the checked listener: the inverse listener is null, so no two-way
            // binding writes the checked state back into a LiveData. Checked changes on seekBar9
            // reach the view model through onclickSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seekBar9, mCallback150, (androidx.databinding.InverseBindingListener)null);
            // Selections only flow forward, since the nothing-selected and inverse listeners are
            // null. spinner goes to onSelectStyleSpeedometer, spinner3 to onNeedleSelected,
            // spinner4 to onSelectItem and spinner5 to onSelectSizeSpeedometer, each receiving the
            // selected position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, mCallback153, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner3, mCallback149, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner4, mCallback148, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner5, mCallback166, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // switch6 goes to onclickSwitchEnableSecondary, switch7 to onclickSwitchOnlyText,
            // switch8 to onclickSwitchMaxSpeed and switch9 to onclickSwitchEnableBarForceMotor,
            // each receiving the button and its new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch6, mCallback157, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch7, mCallback147, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch8, mCallback164, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch9, mCallback165, (androidx.databinding.InverseBindingListener)null);
            // The three battery color views each take a click and a long click for the same index:
            // textView103 is 0, textView104 is 1 and textView105 is 2. A click calls
            // changeColorBattery with true and a long click calls it with false.
            this.textView103.setOnClickListener(mCallback158);
            this.textView103.setOnLongClickListener(mCallback159);
            this.textView104.setOnClickListener(mCallback160);
            this.textView104.setOnLongClickListener(mCallback161);
            this.textView105.setOnClickListener(mCallback162);
            this.textView105.setOnLongClickListener(mCallback163);
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView53, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMainGetValueGetSv_indicatorColor));
                // INVISIBLE keeps the main speedometer's layout space while it is hidden, unlike
                // the GONE used for the secondary speedometer, which removes it from layout.
                this.includeMainSpeedometer.getRoot().setVisibility(viewModelMainGetValueGetVisibleSpeedometerAndTextViewVISIBLEViewINVISIBLE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMainGetValueGetSv_markColor));
                // One value, adjustMaxSpeed, both enables seekBar4 and checks switch8. Toggling
                // switch8 therefore only changes seekBar4 once the view model updates main.
                this.seekBar4.setEnabled(viewModelMainGetValueGetAdjustMaxSpeed);
                // The checked state is set only when it differs from the current one. When it does
                // differ, the checked listener attached above fires and calls into the view model,
                // just as it would for a user tap.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seekBar9, viewModelMainGetValueGetSv_tickRotation);
                // Each spinner is moved to the stored position. A change of position can report a
                // selection through the listeners attached above, sending the same value back to
                // the view model.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelMainGetValueGetSpeedometerStyle);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner3, viewModelMainGetValueGetIndicatorStyleID);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner4, viewModelMainGetValueGetSv_speedometerModePosition);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner5, viewModelMainGetValueGetSpeedometerSize);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch7, viewModelMainGetValueGetVisibleSpeedometerAndText);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch8, viewModelMainGetValueGetAdjustMaxSpeed);
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

                lorvano.view.util.BindAdapter.speedometerMargin(this.includeMainSpeedometer.getRoot(), viewModelMainSpeedometerGetValueGetSpeedometerSize);
                // Size goes to the margin adapter on the include's root, and the style int is
                // handed to the included binding's speedometerVisible variable.
                this.includeMainSpeedometer.setSpeedometerVisible(viewModelMainSpeedometerGetValueGetSpeedometerStyle);
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

                this.includeSecondarySpeedometer.getRoot().setVisibility(viewModelEnableSecondaryPanelViewVISIBLEViewGONE);
                // The same enableSecondaryPanel value checks switch6 and shows or hides the
                // secondary speedometer and txtSpeedConfigurationSecundary together.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch6, viewModelEnableSecondaryPanelGetValueUnboxViewModelEnableSecondaryPanelGetValue);
                this.txtSpeedConfigurationSecundary.setVisibility(viewModelEnableSecondaryPanelViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

                this.includeSecondarySpeedometer.setSpeedometerVisible(viewModelSecondarySpeedometerGetValueGetSpeedometerStyle);
        }
        // batch finished
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

                this.seekBar15.setEnabled(viewModelEnablePanelGetValueViewModelEnablePanelGetValueInt0);
                // Both controls share the enablePanel == 0 result computed above.
                this.switch7.setEnabled(viewModelEnablePanelGetValueViewModelEnablePanelGetValueInt0);
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch9, viewModelEnableForceBarGetValueUnboxViewModelEnableForceBarGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView103, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBatteryColorGet0GetBackgroundColor));
                // Color entries 0, 1 and 2 go to textView103, textView104 and textView105, the
                // same order used by their click handlers.
                this.textView103.setTextColor(viewModelBatteryColorGet0GetTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView104, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBatteryColorGet1GetBackgroundColor));
                this.textView104.setTextColor(viewModelBatteryColorGet1GetTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView105, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBatteryColorGet2GetBackgroundColor));
                this.textView105.setTextColor(viewModelBatteryColorGet2GetTextColor);
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelSpeedToString);
            // Both speed texts show the same string, so the secondary speed text repeats the main
            // one whenever it is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpeedConfigurationSecundary, viewModelSpeedToString);
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            this.textView8.setTextSize(androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGetValue);
        }
        // Runs the included bindings last, after this pass has set the variables that feed them,
        // so they bind with the values written above.
        executeBindingsOn(includeMainSpeedometer);
        executeBindingsOn(includeSecondarySpeedometer);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_2
        int viewModelCallbackArg_2 = 0;
        // ViewModel
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;



        // Only the position argument is used; the AdapterView, the row view and the row id are
        // ignored. If no view model is set, the selection is dropped, and an unknown source id
        // does nothing.
        switch(sourceId) {
            case 21: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // callbackArg_2
                    viewModelCallbackArg_2 = (callbackArg_2);

                    viewModel.onSelectSizeSpeedometer(viewModelCallbackArg_2);
                }
                break;
            }
            case 3: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // callbackArg_2
                    viewModelCallbackArg_2 = (callbackArg_2);

                    viewModel.onSelectItem(viewModelCallbackArg_2);
                }
                break;
            }
            case 8: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // callbackArg_2
                    viewModelCallbackArg_2 = (callbackArg_2);

                    viewModel.onSelectStyleSpeedometer(viewModelCallbackArg_2);
                }
                break;
            }
            case 4: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // callbackArg_2
                    viewModelCallbackArg_2 = (callbackArg_2);

                    viewModel.onNeedleSelected(viewModelCallbackArg_2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ViewModel
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Each case passes the CompoundButton and its new checked state unchanged. A null view
            // model or an unknown source id ignores the change.
            case 19: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickSwitchMaxSpeed(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickSwitchOnlyText(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 12: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickSwitchEnableSecondary(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 20: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickSwitchEnableBarForceMotor(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;



        // Each case calls the view model with constants fixed by the source id and ignores the
        // clicked view. For example, id 10 from radioButtonSpeedometerPrincipal calls
        // onclickRadioBottom(0), and id 11 from radioButton calls onclickRadioBottom(1).
        switch(sourceId) {
            case 6: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onClickChangeColor(6);
                }
                break;
            }
            case 15: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    // Clicks pass true as the second argument; the matching long-click cases pass
                    // false for the same battery index.
                    viewModel.changeColorBattery(1, true);
                }
                break;
            }
            case 1: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.speedTest();
                }
                break;
            }
            case 9: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.reset();
                }
                break;
            }
            case 17: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.changeColorBattery(2, true);
                }
                break;
            }
            case 10: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickRadioBottom(0);
                }
                break;
            }
            case 11: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onclickRadioBottom(1);
                }
                break;
            }
            case 7: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.onClickChangeColor(5);
                }
                break;
            }
            case 13: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModel.changeColorBattery(0, true);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Holds the view model's return value for the long click. It stays false when the view
        // model is null, so the long click is then reported as not consumed.
        boolean viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0 = false;
        // ViewModel
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;



        // Ids 14, 16 and 18 map to battery indexes 0, 1 and 2 and return changeColorBattery's
        // boolean directly as the consumed result.
        switch(sourceId) {
            case 16: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0 = viewModel.changeColorBattery(1, false);
                }
                return viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0;
            }
            case 18: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0 = viewModel.changeColorBattery(2, false);
                }
                return viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0;
            }
            case 14: {
                // ViewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {




                    viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0 = viewModel.changeColorBattery(0, false);
                }
                return viewModelChangeColorBattery21BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery22BooleanChangeColorBatteryBoolean0ViewModelChangeColorBattery10BooleanChangeColorBatteryBoolean0;
            }
        }
        // A source id other than 14, 16 or 18 reports the long click as not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.enableForceBar
        flag 1 (0x2L): ViewModel.speed
        flag 2 (0x4L): ViewModel.textSize
        flag 3 (0x8L): ViewModel.batteryColor
        flag 4 (0x10L): includeMainSpeedometer
        flag 5 (0x20L): ViewModel.main
        flag 6 (0x40L): ViewModel.mainSpeedometer
        flag 7 (0x80L): ViewModel.enableSecondaryPanel
        flag 8 (0x100L): ViewModel.enablePanel
        flag 9 (0x200L): includeSecondarySpeedometer
        flag 10 (0x400L): ViewModel.SecondarySpeedometer
        flag 11 (0x800L): ViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): ViewModel.enableSecondaryPanel ? View.VISIBLE : View.GONE == false
        flag 14 (0x4000L): ViewModel.enableSecondaryPanel ? View.VISIBLE : View.GONE == true
        flag 15 (0x8000L): ViewModel.main.visibleSpeedometerAndText ? View.VISIBLE : View.INVISIBLE == false
        flag 16 (0x10000L): ViewModel.main.visibleSpeedometerAndText ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
