/*
 * Binds a MovementMeasureVM to a layout variant in which only the root ConstraintLayout,
 * progressBar5 and textView33, textView34 and textView35 exist; every other inherited field is
 * given null. Changes are tracked as bits in mDirtyFlags. setModel sets bit 18, invalidateAll sets
 * bit 19, and each observed LiveData or nested binding that reports a change sets the bit numbered
 * by its local field id through onFieldChange. Each of these paths ends by scheduling a rebind.
 * executeBindings then takes and clears the bits, reads the model's battery, listCustom,
 * textGeneralSize, textSize and vmax LiveData, re-registers observers on the LiveData it read, and
 * pushes values only into views whose source bits were set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The unchecked warnings come from onFieldChange, which casts plain Object arguments to
 * parameterised MutableLiveData types.
 */
@SuppressWarnings("unchecked")
public class FragmentWidgetFullScreemFragmentBindingSmallImpl extends FragmentWidgetFullScreemFragmentBinding {

    /**
     * Null, so mapBindings receives no included-layout table for this variant.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra id-to-index table. The bindings array is filled only from
     * the views mapBindings itself recognises.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 5-slot array. Slot 0 holds the root, 1 holds textView33, 2 holds
     * textView34, 3 holds progressBar5 and 4 holds textView35, as the private constructor's casts
     * show.
     */
    public FragmentWidgetFullScreemFragmentBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 18 local fields, one per id 0 to 17 handled in onFieldChange. Only the four views
     * present in this variant are real arguments; every other view and nested binding argument is
     * null.
     */
    private FragmentWidgetFullScreemFragmentBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , null, null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , ((android.widget.ProgressBar) bindings[3])
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[4])
            , null, null, null
            , null, null, null
            , null, null, null
            , null, null, null
            , null);
        // Once mapped, the tags on the root and on the four bound views are cleared to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar5.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        // Links this binding to the root view so that later lookups from the view can find it.
        setRootTag(root);
        // Called last, after every field is set, so the first executeBindings fills all views from
        // the model.
        invalidateAll();
    }

    /**
     * Overwrites all bits with bit 19 alone. Every mask tested in executeBindings includes
     * 0x80000, so this single bit forces every read block and every view update on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Only this binding's own flags are
     * checked, not those of nested bindings.
     */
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
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18 (0x40000). Every model-derived mask in executeBindings contains that bit, so a
     * new model, or a null one, causes all five LiveData to be re-read and re-registered.
     */
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Announces the change to property listeners before the rebind is scheduled. requestRebind
        // runs executeBindings later rather than immediately.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 1 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 4 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 5 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 6 :
                return onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 10 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 11 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 12 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 13 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 14 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 17 :
                return onChangeModelVmax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler from here to onChangeModelVmax follows the same pattern. Only BR._all marks
     * the slot's bit dirty and returns true, which requests a rebind. Any other field id returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the element at index 4 of the listCustom list. Its own changes set bit 6 even when
     * the list itself is unchanged.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSTITIONINFODATAAMPEROMETER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the element at index 0 of the listCustom list. Its changes set bit 7 and refresh
     * only textView35's text.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSTITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVmax(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVmax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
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
        // The model is read once into a local. The defaults below (0 for ints, null for
        // references) are what reach the views when the model or a LiveData is null.
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        int mmodelBatteryGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBattery = null;
        int textCalcSize = 0;
        java.lang.String modelListCustomGetPOSTITIONINFODATASPEEDTEXTData = null;
        int modelTextSizeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextSize = null;
        java.lang.String modelVmaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVmax = null;
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSTITIONINFODATASPEEDTEXT = null;
        lorvano.view.model.TextCustomForView modelListCustomGetPOSTITIONINFODATASPEEDTEXTGetValue = null;
        int modelTextGeneralSizeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextGeneralSize = null;
        java.lang.String modelListCustomGetPOSTITIONINFODATAAMPEROMETERValue = null;
        lorvano.view.model.TextCustomForView modelListCustomGetPOSTITIONINFODATAAMPEROMETERGetValue = null;
        java.lang.String modelListCustomGetPOSTITIONINFODATAAMPEROMETERToFormat = null;
        java.lang.String modelListCustomGetPOSTITIONINFODATAAMPEROMETERToValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
        java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> modelListCustomGetValue = null;
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSTITIONINFODATAAMPEROMETER = null;

        // 0xec8c4 is the union of bits 2, 6, 7, 11, 14, 15, 17, 18 and 19. When only include or
        // speedometer bits are set, all reads are skipped and nothing is updated.
        if ((dirtyFlags & 0xec8c4L) != 0) {


            // Runs for bits 2, 18 and 19. updateLiveDataRegistration moves the observer in slot 2
            // to the LiveData just read, so a replaced model stops notifying for its old battery.
            // safeUnbox turns a missing value into 0, giving a progress of 0.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }

                    updateLiveDataRegistration(2, modelBattery);


                    // read model.battery.getValue()
                    mmodelBatteryGetValue = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);
            }
            // Runs when the list (bit 11) or either watched element (bits 6 and 7) changes. The
            // list is re-read in every case because both elements are reached through it.
            if ((dirtyFlags & 0xc08c0L) != 0) {

                    if (model != null) {
                        // read model.listCustom
                        modelListCustom = model.getListCustom();
                    }

                    updateLiveDataRegistration(11, modelListCustom);


                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                    }

                // A non-null list must hold at least 5 entries here, otherwise get(4) throws an
                // IndexOutOfBoundsException.
                if ((dirtyFlags & 0xc0840L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(4)
                            modelListCustomGetPOSTITIONINFODATAAMPEROMETER = modelListCustomGetValue.get(4);
                        }

                    // Observing the element itself is what lets a change to entry 4 alone set bit
                    // 6 and update textView33.
                    updateLiveDataRegistration(6, modelListCustomGetPOSTITIONINFODATAAMPEROMETER);


                    if (modelListCustomGetPOSTITIONINFODATAAMPEROMETER != null) {
                        // read model.listCustom.getValue().get(4).getValue()
                        modelListCustomGetPOSTITIONINFODATAAMPEROMETERGetValue = modelListCustomGetPOSTITIONINFODATAAMPEROMETER.getValue();
                    }


                    if (modelListCustomGetPOSTITIONINFODATAAMPEROMETERGetValue != null) {
                        // read model.listCustom.getValue().get(4).getValue().toFormat(getRoot().getContext())
                        modelListCustomGetPOSTITIONINFODATAAMPEROMETERToFormat = modelListCustomGetPOSTITIONINFODATAAMPEROMETERGetValue.toFormat(getRoot().getContext());
                        // read model.listCustom.getValue().get(4).getValue().getValue()
                        modelListCustomGetPOSTITIONINFODATAAMPEROMETERToValue = modelListCustomGetPOSTITIONINFODATAAMPEROMETERGetValue.getValue();
                    }


                    // read (model.listCustom.getValue().get(4).getValue().getValue() + (" ")) + (model.listCustom.getValue().get(4).getValue().toFormat(getRoot().getContext()))
                    modelListCustomGetPOSTITIONINFODATAAMPEROMETERValue = ((modelListCustomGetPOSTITIONINFODATAAMPEROMETERToValue) + (" ")) + (modelListCustomGetPOSTITIONINFODATAAMPEROMETERToFormat);
                }
                // A non-null list must hold at least 1 entry here. This element supplies getData()
                // instead of the value-plus-format text used for index 4.
                if ((dirtyFlags & 0xc0880L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(0)
                            modelListCustomGetPOSTITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                        }

                    updateLiveDataRegistration(7, modelListCustomGetPOSTITIONINFODATASPEEDTEXT);


                    if (modelListCustomGetPOSTITIONINFODATASPEEDTEXT != null) {
                        // read model.listCustom.getValue().get(0).getValue()
                        modelListCustomGetPOSTITIONINFODATASPEEDTEXTGetValue = modelListCustomGetPOSTITIONINFODATASPEEDTEXT.getValue();
                    }


                    if (modelListCustomGetPOSTITIONINFODATASPEEDTEXTGetValue != null) {
                        // read model.listCustom.getValue().get(0).getValue().getData()
                        modelListCustomGetPOSTITIONINFODATASPEEDTEXTData = modelListCustomGetPOSTITIONINFODATASPEEDTEXTGetValue.getData();
                    }
                }
            }
            // Bits 14, 18 and 19. textCalcSize is the general size plus 2, so 14 becomes 16, and a
            // missing value becomes 0 + 2 = 2.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (model != null) {
                        // read model.textGeneralSize
                        modelTextGeneralSize = model.getTextGeneralSize();
                    }

                    updateLiveDataRegistration(14, modelTextGeneralSize);


                    // read model.textGeneralSize.getValue()
                    modelTextGeneralSizeGetValue = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);


                    // read model.textGeneralSize.getValue() + (2)
                    textCalcSize = modelTextGeneralSizeGetValue + (2);
            }
            // Bits 15, 18 and 19. The size is used unchanged, with 0 when no value is present.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (model != null) {
                        // read model.textSize
                        modelTextSize = model.getTextSize();
                    }

                    updateLiveDataRegistration(15, modelTextSize);


                    // read model.textSize.getValue()
                    modelTextSizeGetValue = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
            }
            // Bits 17, 18 and 19. vmax is already a String, so it is passed on as is and may be
            // null.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (model != null) {
                        // read model.vmax
                        modelVmax = model.getVmax();
                    }

                    updateLiveDataRegistration(17, modelVmax);


                    if (modelVmax != null) {
                        // read model.vmax.getValue()
                        modelVmaxGetValue = modelVmax.getValue();
                    }
            }
        }
        // Each view update repeats the mask of the read block that feeds it, so a view is written
        // only when its own source or the model changed.
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.progressBar5.setProgress(mmodelBatteryGetValue);
        }
        if ((dirtyFlags & 0xc0840L) != 0) {

            // textView33 takes its text from list index 4 and, in the next block, its size from
            // textGeneralSize + 2. The two are refreshed independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, modelListCustomGetPOSTITIONINFODATAAMPEROMETERValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // BindAdapter.setTextSize is this project's adapter, applied to the computed size.
            lorvano.view.util.BindAdapter.setTextSize(this.textView33, textCalcSize);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, modelVmaxGetValue);
        }
        if ((dirtyFlags & 0xc0880L) != 0) {

            // textView35 takes its text from list index 0 and, in the next block, its size from
            // textSize with no offset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, modelListCustomGetPOSTITIONINFODATASPEEDTEXTData);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            lorvano.view.util.BindAdapter.setTextSize(this.textView35, modelTextSizeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include20
        flag 1 (0x2L): include7
        flag 2 (0x4L): model.battery
        flag 3 (0x8L): include10
        flag 4 (0x10L): include21
        flag 5 (0x20L): include8
        flag 6 (0x40L): model.listCustom.getPOSITIONINFODATAAMPEROMETER
        flag 7 (0x80L): model.listCustom.getPOSITIONINFODATASPEEDTEXT
        flag 8 (0x100L): imageSpeedometer1
        flag 9 (0x200L): imageSpeedometer2
        flag 10 (0x400L): include3
        flag 11 (0x800L): model.listCustom
        flag 12 (0x1000L): include
        flag 13 (0x2000L): include5
        flag 14 (0x4000L): model.textGeneralSize
        flag 15 (0x8000L): model.textSize
        flag 16 (0x10000L): include4
        flag 17 (0x20000L): model.vmax
        flag 18 (0x40000L): model
        flag 19 (0x80000L): null
    flag mapping end*/
}
