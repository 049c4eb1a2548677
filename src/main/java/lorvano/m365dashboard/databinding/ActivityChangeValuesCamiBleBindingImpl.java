/*
 * Binds the camiBle settings screen to a ChangeValuesCamiBleVM through Android data binding,
 * keeping the views in step with the model's LiveData. Each LiveData change or setModel call sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later reads those bits, reads only
 * the model values that changed and pushes them to the views. User input goes the other way: text
 * watchers and click listeners carry a numeric source id back to the two _internalCallback
 * methods, which route each id to a model method. Two included layouts share the same model and
 * are refreshed and bound after this binding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both callback listener interfaces so that every wrapped listener reports back to this
 * object with its source id.
 */
public class ActivityChangeValuesCamiBleBindingImpl extends ActivityChangeValuesCamiBleBinding implements lorvano.m365dashboard.generated.callback.OnTextChanged.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts in the 28-slot bindings array used by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array, so
     * mapBindings can still fill in those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the number of slots; it matches the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The layout in slot 1 includes item_camible_ble in slot 16 and item_camible_ble_limiter
        // in slot 17; those slots become the cardView7 and include18 child bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_camible_ble", "item_camible_ble_limiter"},
            new int[] {16, 17},
            new int[] {R.layout.item_camible_ble,
                R.layout.item_camible_ble_limiter});
        // Slots 18 to 27 hold views with ids only, such as inputValueBreak, inputValueAccelerate
        // and textLimit, which the callbacks later pass to the model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 18);
        sViewsWithIds.put(R.id.toolbar_ads, 19);
        sViewsWithIds.put(R.id.textView25, 20);
        sViewsWithIds.put(R.id.cardView6, 21);
        sViewsWithIds.put(R.id.inputValueBreak, 22);
        sViewsWithIds.put(R.id.inputValueAccelerate, 23);
        sViewsWithIds.put(R.id.cardView5, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.cardView4, 26);
        sViewsWithIds.put(R.id.textLimit, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The limit text field in slot 13; it shows getLimitCamiBle, is enabled by the limit-speed
     * flag and reports edits under source id 10.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback128;
    /**
     * Each listener field wraps this binding with a fixed source id from 1 to 12, set in the
     * constructor; click ids and text ids never overlap, so one switch per callback kind can tell
     * the views apart.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback126;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback134;
    private final android.view.View.OnClickListener mCallback130;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback127;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Bit set of pending work: 0x1 breaks, 0x2 include18, 0x4 limitSpeed, 0x8 cardView7, 0x10
     * accelometer, 0x20 enableWheels, 0x40 lastVersionBle, 0x80 model, 0x100 full invalidation.
     * Reads and writes happen under the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once with mapBindings and hands the resulting array to the
     * private constructor.
     */
    public ActivityChangeValuesCamiBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type; the slot numbers must match the
     * tables in the static block.
     */
    private ActivityChangeValuesCamiBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, ids 0 to 6, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (lorvano.m365dashboard.databinding.ItemCamibleBleBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the same
        // tree can't be mapped again by mistake.
        this.androidQuestionOne.setTag(null);
        this.applyBreakSensitivity.setTag(null);
        this.applyThrottleSensitivity.setTag(null);
        // Registers the included binding as a child, so its state is tied to this binding's rebind
        // and lifecycle handling.
        setContainedBinding(this.cardView7);
        this.floatingActionButton4.setTag(null);
        this.imageView43.setTag(null);
        setContainedBinding(this.include18);
        this.inputBreakValue.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.radioPink.setTag(null);
        this.radioRed.setTag(null);
        this.radioWhite.setTag(null);
        this.switch3.setTag(null);
        this.switchEnableLimitSpeed.setTag(null);
        this.textValueAccelerate.setTag(null);
        this.textView63.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 4);
        // The number in each wrapper is the source id that _internalCallbackOnClick or
        // _internalCallbackOnTextChanged switches on.
        mCallback136 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 12);
        mCallback132 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        mCallback129 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback125 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback133 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 9);
        mCallback126 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback134 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 10);
        mCallback130 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback127 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 3);
        mCallback135 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback131 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        // Runs last, after every listener field is set, because the first binding pass attaches
        // those listeners.
        invalidateAll();
    }

    /**
     * Marks everything dirty with 0x100 alone; every mask in executeBindings includes 0x100, so
     * all values are re-read. It then invalidates both included bindings and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        cardView7.invalidateAll();
        include18.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardView7.hasPendingBindings()) {
            return true;
        }
        if (include18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25, the model, is accepted; any other id returns false and nothing
        // changes.
        boolean variableSet = true;
        // 25: id of the "model" variable
        if (25 == variableId) {
            setModel((ChangeValuesCamiBleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which every model-dependent mask in executeBindings includes, so each value
     * and LiveData registration is rebuilt from the new model, which may be null.
     */
    @Override
    public void setModel(@Nullable ChangeValuesCamiBleVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Forwards the owner to both included bindings so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardView7.setLifecycleOwner(lifecycleOwner);
        include18.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of a changed observable to its dirty bit. Ids 0, 2, 4, 5 and 6 match
     * the ids given to updateLiveDataRegistration in executeBindings. Ids 1 and 3 are the included
     * bindings. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBreaks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude18((lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding) object, fieldId);
            case 2 :
                return onChangeModelLimitSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCardView7((lorvano.m365dashboard.databinding.ItemCamibleBleBinding) object, fieldId);
            case 4 :
                return onChangeModelAccelometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEnableWheels((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLastVersionBle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other field id is ignored. The other
     * change handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeModelBreaks(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBreaks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no executeBindings mask tests on its own; the include refreshes itself
     * through executeBindingsOn.
     */
    private boolean onChangeInclude18(lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding Include18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLimitSpeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLimitSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView7(lorvano.m365dashboard.databinding.ItemCamibleBleBinding CardView7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccelometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccelometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableWheels(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableWheels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastVersionBle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLastVersionBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each changed model value, then pushes it to its views, and finally binds both included
     * layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBreaksToCheckEmpty = null;
        java.lang.Boolean androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE1 = null;
        boolean modelEnableWheelsViewisChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccelometer = null;
        boolean modelBreaksToCheckEmptyViewEnabledViewDISABLED = false;
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        java.lang.String roomLimitCamiBleModelLimitCamiBle = null;
        boolean modelLimitSpeedToCheckGroupViewVISIBLEViewGONE = false;
        boolean modelAccelometerViewEnabledViewDISABLED = false;
        int androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE2 = 0;
        boolean modelAccelometerViewToCheckEmptyViewEnabledViewDISABLED = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLimitSpeed = null;
        boolean viewEnabledViewDISABLED = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBreaks = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableWheels = null;
        java.lang.String modelAccelometerJavaLangObjectNullModelAccelometerViewEnabledViewDISABLED = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLastVersionBle = null;

        // 0x1f5 covers every bit except the two include bits 0x2 and 0x8, so a pass caused only by
        // an include skips all model reads.
        if ((dirtyFlags & 0x1f5L) != 0) {


            // Runs for a breaks change, a model change or a full invalidation (0x1, 0x80, 0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.getBreaks()
                        modelBreaks = model.getBreaks();
                    }
                    // Registers the breaks LiveData under local id 0, replacing any earlier
                    // observer; a null model registers null, which drops the old observation.
                    updateLiveDataRegistration(0, modelBreaks);


                    if (modelBreaks != null) {
                        // read model.getBreaks().getValue()
                        modelBreaksToCheckEmpty = modelBreaks.getValue();
                    }


                    // A null value leaves the empty flag false, so the field stays enabled and
                    // gets null text. An empty string such as "" sets it true, so inputBreakValue
                    // becomes disabled.
                    if (modelBreaksToCheckEmpty != null) {
                        // read model.getBreaks().getValue().equals("")
                        modelBreaksToCheckEmptyViewEnabledViewDISABLED = modelBreaksToCheckEmpty.equals("");
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(modelBreaksToCheckEmptyViewEnabledViewDISABLED) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !(model.getBreaks().getValue().equals(""))
                    viewEnabledViewDISABLED = !modelBreaksToCheckEmptyViewEnabledViewDISABLED;
            }
            // Missing model or null value unboxes to false, so switch3 ends up unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.isEnableWheels()
                        modelEnableWheels = model.isEnableWheels();
                    }
                    updateLiveDataRegistration(5, modelEnableWheels);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEnableWheels().getValue())
                    modelEnableWheelsViewisChecked = ViewDataBinding.safeUnbox(modelEnableWheels != null ? modelEnableWheels.getValue() : null);
            }
            // Same rule as breaks: an empty accelometer string disables textValueAccelerate, and a
            // null value leaves it enabled.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.getAccelometer()
                        modelAccelometer = model.getAccelometer();
                    }
                    updateLiveDataRegistration(4, modelAccelometer);


                    if (modelAccelometer != null) {
                        // read model.getAccelometer().getValue()
                        modelAccelometerJavaLangObjectNullModelAccelometerViewEnabledViewDISABLED = modelAccelometer.getValue();
                    }


                    if (modelAccelometerJavaLangObjectNullModelAccelometerViewEnabledViewDISABLED != null) {
                        // read model.getAccelometer().getValue().equals("")
                        modelAccelometerViewToCheckEmptyViewEnabledViewDISABLED = modelAccelometerJavaLangObjectNullModelAccelometerViewEnabledViewDISABLED.equals("");
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelAccelometerViewToCheckEmptyViewEnabledViewDISABLED) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !(model.getAccelometer().getValue().equals(""))
                    modelAccelometerViewEnabledViewDISABLED = !modelAccelometerViewToCheckEmptyViewEnabledViewDISABLED;
            }
            // getLimitCamiBle is a plain call, not a LiveData, so it is re-read only when the
            // model changes or everything is invalidated (0x180), not on any field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.getLimitCamiBle(context)
                        roomLimitCamiBleModelLimitCamiBle = model.getLimitCamiBle(getRoot().getContext());
                    }
            }
            // One unboxed limitSpeed flag drives both the enabled state of the limit field and the
            // checked state of switchEnableLimitSpeed; null counts as false.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.getLimitSpeed()
                        modelLimitSpeed = model.getLimitSpeed();
                    }
                    updateLiveDataRegistration(2, modelLimitSpeed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getLimitSpeed().getValue())
                    modelLimitSpeedToCheckGroupViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelLimitSpeed != null ? modelLimitSpeed.getValue() : null);
            }
            // A true lastVersionBle value gives VISIBLE, and false or null gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.getLastVersionBle()
                        modelLastVersionBle = model.getLastVersionBle();
                    }
                    updateLiveDataRegistration(6, modelLastVersionBle);


                    if (modelLastVersionBle != null) {
                        // read model.getLastVersionBle().getValue()
                        androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE1 = modelLastVersionBle.getValue();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(ViewDataBinding.safeUnbox(androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE1)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.getLastVersionBle().getValue() ? View.VISIBLE : View.GONE
                    androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE2 = ViewDataBinding.safeUnbox(androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE1) ? View.VISIBLE : View.GONE;
            }
        }
        // The question radio group and textView63 share one visibility value, so they always
        // appear or hide together.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.androidQuestionOne.setVisibility(androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE2);
            this.textView63.setVisibility(androidQuestionOneModelLastVersionBleViewVISIBLEViewGONE2);
        }
        // Listeners and text watchers are attached only on a full invalidation, in practice the
        // first pass after construction, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.applyBreakSensitivity.setOnClickListener(mCallback125);
            this.applyThrottleSensitivity.setOnClickListener(mCallback126);
            this.floatingActionButton4.setOnClickListener(mCallback136);
            this.imageView43.setOnClickListener(mCallback135);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBreakValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback127
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback134
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)null);
            this.radioPink.setOnClickListener(mCallback132);
            this.radioRed.setOnClickListener(mCallback131);
            this.radioWhite.setOnClickListener(mCallback130);
            this.switch3.setOnClickListener(mCallback129);
            this.switchEnableLimitSpeed.setOnClickListener(mCallback133);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textValueAccelerate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback128
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)null);
        }
        // Both included layouts receive the same model as this binding, and the limit field text
        // is set only when the model is replaced.
        if ((dirtyFlags & 0x180L) != 0) {

            this.cardView7.setModel(model);
            this.include18.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, roomLimitCamiBleModelLimitCamiBle);
        }
        // Sets enabled before text, both from values computed in the breaks block above.
        if ((dirtyFlags & 0x181L) != 0) {

            this.inputBreakValue.setEnabled(viewEnabledViewDISABLED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBreakValue, modelBreaksToCheckEmpty);
        }
        // Runs for 0x184, which covers limitSpeed changes as well as a model change or a full
        // invalidation.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView13.setEnabled(modelLimitSpeedToCheckGroupViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnableLimitSpeed, modelLimitSpeedToCheckGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, modelEnableWheelsViewisChecked);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.textValueAccelerate.setEnabled(modelAccelometerViewEnabledViewDISABLED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueAccelerate, modelAccelometerJavaLangObjectNullModelAccelometerViewEnabledViewDISABLED);
        }
        // The included bindings run their own pending work after this binding has given them the
        // current model.
        executeBindingsOn(cardView7);
        executeBindingsOn(include18);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Ids 3 and 4 come from the break and accelerate text fields and pass false; id 10 comes
        // from the limit field and passes true. Each passes the new text and its input layout
        // view. With no model set, edits are ignored.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // mModel was copied to a local at the start, so a setModel call during this
                    // callback can't change which model receives it.
                    model.onLimitChange(callbackArg_0, getRoot().getContext(), inputValueBreak, false);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onLimitChange(callbackArg_0, getRoot().getContext(), inputValueAccelerate, false);
                }
                break;
            }
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onLimitChange(callbackArg_0, getRoot().getContext(), textLimit, true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Click ids map as follows: 12 floatingActionButton4, 8 radioPink, 5 switch3, 1
        // applyBreakSensitivity, 9 switchEnableLimitSpeed, 2 applyThrottleSensitivity, 6
        // radioWhite, 7 radioRed, 11 imageView43. Each case does nothing when the model is null.
        switch(sourceId) {
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.save(getRoot().getContext());
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Each of the three radio buttons passes its own literal string ("08", "00" or
                    // "04") together with switch3 to changeColor.
                    model.changeColor(getRoot().getContext(), "08", switch3);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.applyWheel10(getRoot().getContext(), switch3);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The break and throttle apply buttons share applyValue and differ only in the
                    // input layout and the flag, true for break and false for accelerate.
                    model.applyValue(getRoot().getContext(), inputValueBreak, true);
                }
                break;
            }
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickEnableLimitSpeed();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.applyValue(getRoot().getContext(), inputValueAccelerate, false);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changeColor(getRoot().getContext(), "00", switch3);
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changeColor(getRoot().getContext(), "04", switch3);
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.helpLimitSpeed(getRoot().getContext());
                }
                break;
            }
        }
    }
}
