/*
 * Keeps a battery setting row in step with an ItemInfoBatteryVM and its BatteryInfo, and sends the
 * row's user input back to the model. setModel and the change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes values to the views, so the views change only during that pass. Bit 0x1 marks
 * the model, 0x2 its BatteryInfo, and 0x4 a full refresh that also attaches the listeners. Root
 * clicks, help-icon clicks, switch toggles and spinner selections return through the three
 * _internalCallback methods. Each of those methods rereads mModel and does nothing when it is
 * null.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.util.BindAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the three listener interfaces so that the callback objects built in the constructor
 * can route events back here, each with its own numeric source id.
 */
public class ItemBatteryInfoBindingImpl extends ItemBatteryInfoBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener, lorvano.m365dashboard.generated.callback.OnItemSelected.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings fills its array only with the bound views.
     */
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
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The source id given to each callback in the constructor selects the branch in the callback
     * methods: 1 is the root card click, 2 the switch toggle, 3 the spinner selection and 4 the
     * help icon click.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerBreakingandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the spinner position back to model.batteryInfo.recoverySelected
            int selectedItemPosition = spinnerBreaking.getSelectedItemPosition();
            // Reads mModel once into a local so that a concurrent setModel cannot swap it between
            // the null check and its use; with a null model or a null BatteryInfo the user's
            // selection is dropped.
            lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
            if (model != null) {
                lorvano.core.model.BatteryInfo modelBatteryInfo = model.getBatteryInfo();
                if (modelBatteryInfo != null) {
                    // This is the reverse half of a two-way binding: executeBindings sets the
                    // spinner from getRecoverySelected, so the value written here is the one read
                    // back on the next pass.
                    modelBatteryInfo.setRecoverySelected(selectedItemPosition);
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemBatteryInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 7 bound views under root and returns them by slot: slot 0 is the
        // root card and slots 1 to 6 are the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching onFieldChange: slot 0 is the model and
        // slot 1 its BatteryInfo.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the lookup tags frees each view's tag; setRootTag then ties this binding to the
        // root view.
        this.imageView38.setTag(null);
        this.imageView49.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerBreaking.setTag(null);
        this.switch1.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback6 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 3);
        mCallback5 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; because bit 0x4 is set, executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes every mask that executeBindings
                // tests (0x7, 0x5 and 0x4), so this one bit stands for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: id of the "model" variable
        if (25 == variableId) {
            // A variable of the wrong type throws ClassCastException here instead of being
            // ignored.
            setModel((lorvano.view.viewmodel.item.ItemInfoBatteryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemInfoBatteryVM Model) {
        // Moves observation slot 0 from the old model to the new one so that its changes reach
        // onFieldChange; a null model just stops the observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of this binding's own model property and then schedules
        // executeBindings; no view is touched here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for the model, 1 for
        // BatteryInfo); returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemInfoBatteryVM) object, fieldId);
            case 1 :
                return onChangeModelBatteryInfo((lorvano.core.model.BatteryInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemInfoBatteryVM Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for a single
        // property returns false and is ignored.
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBatteryInfo(lorvano.core.model.BatteryInfo ModelBatteryInfo, int fieldId) {
        // Bit 0x2 alone still enters the 0x7 block, so a BatteryInfo change refreshes the name,
        // image, switch, spinner and help icon. It does not refresh the text and tint, which sit
        // behind mask 0x5.
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValueee = null;
        int modelValueeeIsEmptyViewVISIBLEViewGONE = 0;
        int modelColorTint = 0;
        int modelBatteryInfoImageCell = 0;
        int modelBatteryInfoOnlySwithViewVISIBLEViewGONE = 0;
        int modelBatteryInfoHelpTextImageView49ViewVISIBLEViewGONE = 0;
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        int modelBatteryInfoHelpText = 0;
        boolean modelBatteryInfoIsList = false;
        int modelBatteryInfoRecoverySelected = 0;
        int modelBatteryInfoName = 0;
        boolean modelBatteryInfoIsEnable = false;
        boolean modelBatteryInfoOnlySwith = false;
        lorvano.core.model.BatteryInfo modelBatteryInfo = null;
        boolean modelValueeeIsEmpty = false;
        int modelBatteryInfoListViewVISIBLEViewGONE = 0;
        boolean modelBatteryInfoHelpMissing = false;

        // When the model or its BatteryInfo is null the reads are skipped and the locals keep 0,
        // false and null. In that case the switch and spinner become GONE and the help icon stays
        // VISIBLE, because a helpText of 0 is not -1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.batteryInfo
                    modelBatteryInfo = model.getBatteryInfo();
                }
                // Registers slot 1 again on every pass, because the model may now hold a different
                // BatteryInfo; a null one clears the slot.
                updateRegistration(1, modelBatteryInfo);

                if (modelBatteryInfo != null) {
                    // read model.batteryInfo.isEnable
                    modelBatteryInfoIsEnable = modelBatteryInfo.isEnable();
                    // read model.batteryInfo.helpText
                    modelBatteryInfoHelpText = modelBatteryInfo.getHelpText();
                    // read model.batteryInfo.onlySwith
                    modelBatteryInfoOnlySwith = modelBatteryInfo.getOnlySwith();
                    // read model.batteryInfo.name
                    modelBatteryInfoName = modelBatteryInfo.getName();
                    // read model.batteryInfo.recoverySelected
                    modelBatteryInfoRecoverySelected = modelBatteryInfo.getRecoverySelected();
                    // read model.batteryInfo.imageCell
                    modelBatteryInfoImageCell = modelBatteryInfo.getImageCell();
                    // read model.batteryInfo.isList
                    modelBatteryInfoIsList = modelBatteryInfo.isList();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelBatteryInfoOnlySwith) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelBatteryInfoIsList) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read model.batteryInfo.helpText == -1
                modelBatteryInfoHelpMissing = ((modelBatteryInfoHelpText) == (-1));
                // read (model.batteryInfo.onlySwith) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                modelBatteryInfoOnlySwithViewVISIBLEViewGONE = ((modelBatteryInfoOnlySwith) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.batteryInfo.isList) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                modelBatteryInfoListViewVISIBLEViewGONE = ((modelBatteryInfoIsList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelBatteryInfoHelpMissing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (model.batteryInfo.helpText == -1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                modelBatteryInfoHelpTextImageView49ViewVISIBLEViewGONE = ((modelBatteryInfoHelpMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Entered for bits 0x1 and 0x4 but not for 0x2 alone, because the colour tint and
            // valueee come only from the model.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.colorTint
                    modelColorTint = model.getColorTint();
                    // read model.valueee
                    modelValueee = model.getValueee();
                }

                // A null valueee leaves isEmpty false, so textView10 stays VISIBLE with no text;
                // only an empty string hides it.
                if (modelValueee != null) {
                    // read model.valueee.isEmpty()
                    modelValueeeIsEmpty = modelValueee.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelValueeeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read model.valueee.isEmpty() ? View.GONE : View.VISIBLE
                modelValueeeIsEmptyViewVISIBLEViewGONE = modelValueeeIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                this.imageView38.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColorTint));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelValueee);
            this.textView10.setVisibility(modelValueeeIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image resource id comes from BatteryInfo and is 0 when BatteryInfo is null.
            BindAdapter.loadImage(this.imageView38, modelBatteryInfoImageCell);
            this.imageView49.setVisibility(modelBatteryInfoHelpTextImageView49ViewVISIBLEViewGONE);
            // The adapter changes the selection only when the position differs from the current
            // one, so writing back the same position does not loop through the inverse listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerBreaking, modelBatteryInfoRecoverySelected);
            this.spinnerBreaking.setVisibility(modelBatteryInfoListViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelBatteryInfoIsEnable);
            this.switch1.setVisibility(modelBatteryInfoOnlySwithViewVISIBLEViewGONE);
            this.textView9.setText(modelBatteryInfoName);
        }
        // The listeners are attached only on a full refresh; they read mModel when fired, so a new
        // model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView49.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback5);
            // The spinner gets both mCallback7, which forwards the selection to the model, and the
            // inverse listener, which stores the position in BatteryInfo; no nothing-selected
            // handler is given.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerBreaking, mCallback7, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerBreakingandroidSelectedItemPositionAttrChanged);
            // With a null inverse listener this binding does not write the checked state back to
            // BatteryInfo; only model.onClick sees the toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int modelBatteryInfoHelpText;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull1 = false;
        // model.batteryInfo
        lorvano.core.model.BatteryInfo modelBatteryInfo = null;

        // sourceId picks the view that was clicked: 1 is the root card and 4 the help icon; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickCell(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {

                    // model.batteryInfo
                    modelBatteryInfo = model.getBatteryInfo();

                    if (modelBatteryInfo != null) {

                        // read model.batteryInfo.helpText
                        modelBatteryInfoHelpText = modelBatteryInfo.getHelpText();
                        model.onClickInfo(getRoot().getContext(), modelBatteryInfoHelpText);
                    }
                }
                break;
            }
        }
    }
    /**
     * Only the switch uses this callback (source id 2), so sourceId is not checked; the model
     * receives the toggled button, not the new checked value.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;

        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onClick(callbackArg_0);
        }
    }
    /**
     * Only the spinner uses this callback (source id 3), and its four arguments are passed on
     * unchanged; the inverse listener on the same spinner writes the position into BatteryInfo
     * separately.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;

        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
