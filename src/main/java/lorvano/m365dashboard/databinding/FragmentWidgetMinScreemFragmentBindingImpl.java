/*
 * Binds a MovementMeasureVM to a dashboard layout of two speedometer includes, two item_measure
 * includes, progress bars, text views and image buttons, and sends clicks back to the view model.
 * Calling setModel or changing an observed LiveData sets a bit in mDirtyFlags. The rebind that
 * requestRebind schedules then runs executeBindings, which takes a snapshot of those bits and
 * clears them. It re-reads only the values whose bits are set, re-registers the LiveData it read,
 * writes the results into the views, and last runs the included child bindings. Each observed
 * object owns a local field id from 0 to 20, and its dirty bit is 1 shifted left by that id; bit
 * 0x200000 means the model was replaced and 0x400000 means a full refresh. Click and long-click
 * listeners are built once, carry small source ids, and read the current model only when a view is
 * actually clicked.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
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
 * Implements both listener callback interfaces so the eight listener objects made in the
 * constructor can forward every click and long click here, tagged by source id; the view model, at
 * variable id 25, is the only bindable variable this class accepts.
 */
public class FragmentWidgetMinScreemFragmentBindingImpl extends FragmentWidgetMinScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 25-entry bindings array hold included child layouts;
     * mapBindings uses it, together with sViewsWithIds, to fill that array from the inflated root
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 1, a constraint layout, contains two item_measure includes, stored at slots 17 and
        // 18 and handed to the parent as include4 and include.
        sIncludes.setIncludes(1, new String[] {"item_measure", "item_measure"}, new int[] {17, 18}, new int[] {R.layout.item_measure, R.layout.item_measure});
        // Slot 2 contains two speedometers includes, stored at slots 15 and 16 and handed to the
        // parent as imageSpeedometer1 and imageSpeedometer2.
        sIncludes.setIncludes(2, new String[] {"speedometers", "speedometers"}, new int[] {15, 16}, new int[] {R.layout.speedometers, R.layout.speedometers});
        // Views that have an id but no binding expression are located by that id and stored at
        // slots 19 to 24: two card views, three guidelines and the floating action button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 19);
        sViewsWithIds.put(R.id.cardView2, 20);
        sViewsWithIds.put(R.id.cardView3, 21);
        sViewsWithIds.put(R.id.guideline7, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.floatingActionButton5, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The Lottie view from slot 8; visibleIconAds sets its visibility and a click on it calls
     * onClickNoAds. The slot 2 layout above is held only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback30;
    /**
     * Source id 4, attached to imageButton during a full refresh; a click calls model.recordScreen
     * with the context of the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 3, attached to imageChangeTravel; a click passes the clicked view itself to
     * model.getModeTravel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source id 7, attached to the Lottie view from slot 8; a click passes the clicked view to
     * model.onClickNoAds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Long-click source id 8, attached to textView4; it hands entry 0 of model.listCustom to
     * model.getLongClick. That is the same entry whose data textView4 displays.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback36;
    /**
     * Source id 5, attached to imageView33, which is only visible while recordScreen is true; a
     * click calls model.changeCamera.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 1, attached to imageView6; a click calls model.onClickSettings, just as source id
     * 6 does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 6, attached to imageView25; a click calls the same model.onClickSettings as source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view and fills a 25-slot array using the include and id tables
     * above. The private constructor then casts each slot to its view type and stores it.
     */
    public FragmentWidgetMinScreemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to super is the number of observed local fields, ids 0 to 20 as switched on in
     * onFieldChange. The other arguments follow the parent class's view order, and some of them
     * are passed as null.
     */
    private FragmentWidgetMinScreemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[15]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[18]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , null
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // that view.
        this.constraintLayout5.setTag(null);
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers the speedometer and item_measure bindings as children of this binding. As a
        // result invalidateAll, hasPendingBindings and setLifecycleOwner can pass work down to
        // them.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView25.setTag(null);
        this.imageView33.setTag(null);
        this.imageView6.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include4);
        // The views at slots 2 and 8 have no field in the parent class, so they are stored on this
        // class instead.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar4.setTag(null);
        this.textView15.setTag(null);
        this.textView4.setTag(null);
        this.textView41.setTag(null);
        this.textView67.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        // Each listener wraps this binding with a source id from 1 to 8; mCallback30 above uses id
        // 2 for long clicks on the root of imageSpeedometer2. The two _internalCallback switches
        // dispatch on these ids, so the ids here must match the case labels there.
        mCallback32 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback31 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback35 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback36 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 8);
        mCallback33 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback29 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback34 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        // mDirtyFlags starts with every bit set, but invalidateAll overwrites it with 0x400000.
        // The first pass of executeBindings therefore attaches all listeners and reads every model
        // value.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x400000, replacing rather than adding to any bits already set.
     * Every value mask in executeBindings includes 0x400000, so the whole layout is recomputed.
     * The four child bindings are invalidated first, and then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include4.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Any dirty bit counts as pending work, including the bits that only record a child change.
     * After the lock is released, each of the four children is asked in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 25, the model; any other id returns false, which tells the caller
     * that the variable does not belong to this layout. A value of the wrong type fails the cast
     * with a ClassCastException.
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
     * Sets bit 0x200000, which every value mask in executeBindings includes. Replacing the model
     * therefore re-reads all of its LiveData and re-registers observers on the new instances. The
     * views change on the scheduled pass, not during this call. A null model makes every read fall
     * back to null, 0 or false.
     */
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Reports the change under the same id 25 that setVariable accepts, so anything observing
        // this binding's model variable is told about it.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four child bindings so that their LiveData observers follow one
     * lifecycle. LiveData changes are not observed until an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on an observed object to its handler, using the local field id that
     * updateLiveDataRegistration gave it in executeBindings; ids 8, 9, 15 and 19 are the child
     * bindings. When a handler returns true, the base class schedules a rebind. Unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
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
            case 20 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the all-properties id that LiveData changes report,
     * and ORs in its own bit, which is 1 shifted left by the local field id: id 0 gives 0x1 and id
     * 20 gives 0x100000. Any other fieldId leaves the flags as they are and returns false.
     */
    private boolean onChangeModelColorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        // Bit 0x20 drives the text, colour and visibility of textView67 together, so a new mode
        // value updates all three in one pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers only the LiveData of entry 0 in listCustom. A change there re-reads the text
     * of textView4 and does not re-read entries 6 and 7.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value masks in executeBindings leave out this bit, and also 0x200, 0x8000 and 0x80000. A
     * change reported by a child binding therefore reads no model values; it only schedules a pass
     * that ends by running the children.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list's own bit 0x4000 is part of all three entry masks. Replacing the whole list
     * therefore re-reads entries 0, 6 and 7 and moves their observers to the new entry LiveData.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 controls both the visibility of imageView33 and the image on imageButton, so
     * both are updated when recording starts or stops.
     */
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits under the lock and clears them. A change that arrives
     * while views are being written sets fresh bits for the next pass and is not lost. Each read
     * block tests a mask made of its own bit plus 0x200000 and 0x400000, and each view write below
     * uses the same mask as the value it applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here. If setModel runs during this pass, the new model is picked
        // up on the next pass through its bit 0x200000.
        MovementMeasureVM model = mModel;
        // The API level is read only on a full refresh; the listener block further down sets the
        // visibility of imageButton from the same test.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read Build.VERSION.SDK_INT >= 21
            dirtyFlags |= Build.VERSION.SDK_INT >= 21 ? 0x1000000L : 0x800000L;
        }
        java.lang.String modelModeScooterValue = null;
        java.lang.String modelBatteryString = null;
        java.lang.String modelListCustomSpeedTextData = null;
        TextCustomForView modelListCustomAuxBottomLeftValue = null;
        TextCustomForView modelListCustomAuxTopRightValue = null;
        boolean modelModeScooterValueEqualsSPORT = false;
        boolean modelRecordScreenBooleanNot = false;
        int modelColorTextValue = 0;
        int modelColorProgressValue = 0;
        int modelBatteryValue = 0;
        int modelInstantConsumptionValue = 0;
        int modelTextGeneralSizeValue = 0;
        int modelTextSizeValue = 0;
        int secondarySpeedometerStyle = 0;
        int mainSpeedometerStyle = 0;
        int imageSpeedometer1Visibility = 0;
        int imageSpeedometer2Visibility = 0;
        int mboundView8Visibility = 0;
        int progressBar2Visibility = 0;
        int imageView33Visibility = 0;
        int textView67Visibility = 0;

        // 0x777cff is the union of every value bit with the model and full-refresh bits. It leaves
        // out the child-binding bits 0x100, 0x200, 0x8000 and 0x80000, so if only those are set,
        // no model value is read.
        if ((dirtyFlags & 0x777cffL) != 0) {
            // Example: a new colorText value sets 0x1. Since 0x1 & 0x600001 is non-zero, only this
            // block runs, and only textView15 and textView41 get the new colour.
            if ((dirtyFlags & 0x600001L) != 0) {
                MutableLiveData<Integer> modelColorText = null;
                if (model != null) {
                    // read model.colorText
                    modelColorText = model.getColorText();
                }
                // Registering under id 0 replaces the observer that a previous model's LiveData
                // may have held, so an old model stops driving this slot. Passing null only drops
                // the observer.
                updateLiveDataRegistration(0, modelColorText);
                // read model.colorText.getValue()
                modelColorTextValue = ViewDataBinding.safeUnbox(modelColorText != null ? modelColorText.getValue() : null);
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                MutableLiveData<Integer> colorProgress = null;
                if (model != null) {
                    // read model.colorProgress
                    colorProgress = model.getColorProgress();
                }
                updateLiveDataRegistration(1, colorProgress);
                // read model.colorProgress.getValue()
                modelColorProgressValue = ViewDataBinding.safeUnbox(colorProgress != null ? colorProgress.getValue() : null);
            }
            // A null model, LiveData or value unboxes to 0. The battery then shows as progress 0
            // and as the text "0".
            if ((dirtyFlags & 0x600004L) != 0) {
                MutableLiveData<Integer> modelBattery = null;
                if (model != null) {
                    // read model.battery
                    modelBattery = model.getBattery();
                }
                updateLiveDataRegistration(2, modelBattery);
                // read model.battery.getValue()
                modelBatteryValue = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);
                // read String.valueOf(model.battery.getValue())
                modelBatteryString = java.lang.String.valueOf(modelBatteryValue);
            }
            // INVISIBLE, unlike GONE, keeps the space of the second speedometer in the layout
            // while it is hidden.
            if ((dirtyFlags & 0x600008L) != 0) {
                MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;
                if (model != null) {
                    // read model.visibleSpeedometerVoltage
                    modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                }
                updateLiveDataRegistration(3, modelVisibleSpeedometerVoltage);
                boolean modelVisibleSpeedometerVoltageBoolean = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltage != null ? modelVisibleSpeedometerVoltage.getValue() : null);
                // Bits above 0x400000, like this one, exist only in this pass's local copy and
                // mark which side of a condition was taken; they never reach mDirtyFlags.
                dirtyFlags |= modelVisibleSpeedometerVoltageBoolean ? 0x1000000000L : 0x800000000L;
                // read model.visibleSpeedometerVoltage.getValue() ? View.VISIBLE : View.INVISIBLE
                imageSpeedometer2Visibility = modelVisibleSpeedometerVoltageBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            // The Lottie view is also hidden with INVISIBLE, so its space stays reserved when
            // visibleIconAds is false or null.
            if ((dirtyFlags & 0x600010L) != 0) {
                MutableLiveData<Boolean> modelVisibleIconAds = null;
                if (model != null) {
                    // read model.visibleIconAds
                    modelVisibleIconAds = model.getVisibleIconAds();
                }
                updateLiveDataRegistration(4, modelVisibleIconAds);
                boolean modelVisibleIconAdsBoolean = ViewDataBinding.safeUnbox(modelVisibleIconAds != null ? modelVisibleIconAds.getValue() : null);
                dirtyFlags |= modelVisibleIconAdsBoolean ? 0x10000000L : 0x8000000L;
                // read model.visibleIconAds.getValue() ? View.VISIBLE : View.INVISIBLE
                mboundView8Visibility = modelVisibleIconAdsBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            // An empty mode string hides textView67 with GONE. A null mode leaves it VISIBLE with
            // no text. "SPORT" is detected here; other values are split into "ECO" and the rest
            // after this block.
            if ((dirtyFlags & 0x600020L) != 0) {
                MutableLiveData<String> modeScooter = null;
                if (model != null) {
                    // read model.modeScooter
                    modeScooter = model.getModeScooter();
                }
                updateLiveDataRegistration(5, modeScooter);
                if (modeScooter != null) {
                    // read model.modeScooter.getValue()
                    modelModeScooterValue = modeScooter.getValue();
                }
                boolean modelModeScooterValueEmpty = false;
                if (modelModeScooterValue != null) {
                    // read model.modeScooter.getValue().equals("")
                    modelModeScooterValueEmpty = modelModeScooterValue.equals("");
                    // read model.modeScooter.getValue().equals("SPORT")
                    modelModeScooterValueEqualsSPORT = modelModeScooterValue.equals("SPORT");
                }
                dirtyFlags |= modelModeScooterValueEmpty ? 0x100000000L : 0x80000000L;
                // The not-SPORT bit 0x20000000 is what allows the ECO check after this block to
                // run. A null mode also sets it.
                if (modelModeScooterValueEqualsSPORT) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // read model.modeScooter.getValue().equals("") ? View.GONE : View.VISIBLE
                textView67Visibility = modelModeScooterValueEmpty ? View.GONE : View.VISIBLE;
            }
            // The instant consumption value becomes the progress of progressBar2, and 0 when it is
            // null.
            if ((dirtyFlags & 0x600040L) != 0) {
                MutableLiveData<Integer> modelInstantConsumption = null;
                if (model != null) {
                    // read model.instantConsumption
                    modelInstantConsumption = model.getInstantConsumption();
                }
                updateLiveDataRegistration(6, modelInstantConsumption);
                // read model.instantConsumption.getValue()
                modelInstantConsumptionValue = ViewDataBinding.safeUnbox(modelInstantConsumption != null ? modelInstantConsumption.getValue() : null);
            }
            // When the secondary config is missing, the style stays at 0, and 0 is still passed to
            // imageSpeedometer2.
            if ((dirtyFlags & 0x600400L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                if (model != null) {
                    // read model.secondarySpeedometer
                    modelSecondarySpeedometer = model.getSecondarySpeedometer();
                }
                updateLiveDataRegistration(10, modelSecondarySpeedometer);
                ConfigSpeedometer secondarySpeedometerValue = null;
                if (modelSecondarySpeedometer != null) {
                    // read model.secondarySpeedometer.getValue()
                    secondarySpeedometerValue = modelSecondarySpeedometer.getValue();
                }
                if (secondarySpeedometerValue != null) {
                    // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                    secondarySpeedometerStyle = secondarySpeedometerValue.getSpeedometerStyle();
                }
            }
            // GONE releases the space of progressBar2 when the flag is false or null, unlike the
            // INVISIBLE used for the second speedometer.
            if ((dirtyFlags & 0x601000L) != 0) {
                MutableLiveData<Boolean> visibleInstantConsumption = null;
                if (model != null) {
                    // read model.visibleInstantConsumption
                    visibleInstantConsumption = model.getVisibleInstantConsumption();
                }
                updateLiveDataRegistration(12, visibleInstantConsumption);
                // read model.visibleInstantConsumption.getValue()
                boolean typeConsumptionVisible = ViewDataBinding.safeUnbox(visibleInstantConsumption != null ? visibleInstantConsumption.getValue() : null);
                dirtyFlags |= typeConsumptionVisible ? 0x10000000000L : 0x8000000000L;
                // read model.visibleInstantConsumption.getValue() ? View.VISIBLE : View.GONE
                progressBar2Visibility = typeConsumptionVisible ? View.VISIBLE : View.GONE;
            }
            // listCustom is read at position 0 for the text of textView4, 6 for the data of
            // include and 7 for the data of include4. get(6) needs at least 7 entries and get(7)
            // needs at least 8, so a shorter non-null list throws IndexOutOfBoundsException here.
            if ((dirtyFlags & 0x606880L) != 0) {
                MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                if (model != null) {
                    // read model.listCustom
                    modelListCustom = model.getListCustom();
                }
                // The outer list is observed under id 14. Each entry's LiveData is observed
                // separately under ids 7, 11 and 13, so a change inside one entry updates only
                // that entry's view.
                updateLiveDataRegistration(14, modelListCustom);
                List<MutableLiveData<TextCustomForView>> listCustom = null;
                if (modelListCustom != null) {
                    // read model.listCustom.getValue()
                    listCustom = modelListCustom.getValue();
                }
                // Example: the LiveData of entry 0 posts a value, setting 0x80. 0x80 & 0x606880
                // enters the outer block and 0x80 & 0x604080 re-reads entry 0. The 0x604800 and
                // 0x606000 tests fail, so entries 6 and 7 are left as they are.
                if ((dirtyFlags & 0x604080L) != 0) {
                    MutableLiveData<TextCustomForView> modelListCustomSpeedText = null;
                    if (listCustom != null) {
                        // read model.listCustom.getValue().get(0)
                        modelListCustomSpeedText = listCustom.get(0);
                    }
                    updateLiveDataRegistration(7, modelListCustomSpeedText);
                    TextCustomForView modelListCustomSpeedTextValue = null;
                    if (modelListCustomSpeedText != null) {
                        // read model.listCustom.getValue().get(0).getValue()
                        modelListCustomSpeedTextValue = modelListCustomSpeedText.getValue();
                    }
                    if (modelListCustomSpeedTextValue != null) {
                        // read model.listCustom.getValue().get(0).getValue().getData()
                        modelListCustomSpeedTextData = modelListCustomSpeedTextValue.getData();
                    }
                }
                // If the list, the entry or its value is null, the data for include stays null and
                // is still passed on by the write below.
                if ((dirtyFlags & 0x604800L) != 0) {
                    MutableLiveData<TextCustomForView> modelListCustomAuxBottomLeft = null;
                    if (listCustom != null) {
                        // read model.listCustom.getValue().get(6)
                        modelListCustomAuxBottomLeft = listCustom.get(6);
                    }
                    updateLiveDataRegistration(11, modelListCustomAuxBottomLeft);
                    if (modelListCustomAuxBottomLeft != null) {
                        // read model.listCustom.getValue().get(6).getValue()
                        modelListCustomAuxBottomLeftValue = modelListCustomAuxBottomLeft.getValue();
                    }
                }
                if ((dirtyFlags & 0x606000L) != 0) {
                    MutableLiveData<TextCustomForView> modelListCustomAuxTopRight = null;
                    if (listCustom != null) {
                        // read model.listCustom.getValue().get(7)
                        modelListCustomAuxTopRight = listCustom.get(7);
                    }
                    updateLiveDataRegistration(13, modelListCustomAuxTopRight);
                    if (modelListCustomAuxTopRight != null) {
                        // read model.listCustom.getValue().get(7).getValue()
                        modelListCustomAuxTopRightValue = modelListCustomAuxTopRight.getValue();
                    }
                }
            }
            // A null config gives style 0 and hides imageSpeedometer1 with GONE; otherwise both
            // the style and the visibility flag come from the same ConfigSpeedometer value.
            if ((dirtyFlags & 0x610000L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                if (model != null) {
                    // read model.mainSpeedometer
                    modelMainSpeedometer = model.getMainSpeedometer();
                }
                updateLiveDataRegistration(16, modelMainSpeedometer);
                ConfigSpeedometer mainSpeedometerValue = null;
                if (modelMainSpeedometer != null) {
                    // read model.mainSpeedometer.getValue()
                    mainSpeedometerValue = modelMainSpeedometer.getValue();
                }
                boolean visibleSpeedometerAndText = false;
                if (mainSpeedometerValue != null) {
                    mainSpeedometerStyle = mainSpeedometerValue.getSpeedometerStyle();
                    visibleSpeedometerAndText = mainSpeedometerValue.getVisibleSpeedometerAndText();
                }
                dirtyFlags |= visibleSpeedometerAndText ? 0x400000000L : 0x200000000L;
                // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText() ? View.VISIBLE : View.GONE
                imageSpeedometer1Visibility = visibleSpeedometerAndText ? View.VISIBLE : View.GONE;
            }
            // textGeneralSize sets the size of textView15 and textView41, and becomes 0 when it is
            // null.
            if ((dirtyFlags & 0x620000L) != 0) {
                MutableLiveData<Integer> textGeneralSize = null;
                if (model != null) {
                    // read model.textGeneralSize
                    textGeneralSize = model.getTextGeneralSize();
                }
                updateLiveDataRegistration(17, textGeneralSize);
                // read model.textGeneralSize.getValue()
                modelTextGeneralSizeValue = ViewDataBinding.safeUnbox(textGeneralSize != null ? textGeneralSize.getValue() : null);
            }
            // textSize applies only to textView4, so its size is independent of the general text
            // size.
            if ((dirtyFlags & 0x640000L) != 0) {
                MutableLiveData<Integer> textSize = null;
                if (model != null) {
                    // read model.textSize
                    textSize = model.getTextSize();
                }
                updateLiveDataRegistration(18, textSize);
                // read model.textSize.getValue()
                modelTextSizeValue = ViewDataBinding.safeUnbox(textSize != null ? textSize.getValue() : null);
            }
            // The recording flag is used twice: as it is for the visibility of imageView33, and
            // negated for the imageButton image set below.
            if ((dirtyFlags & 0x700000L) != 0) {
                MutableLiveData<Boolean> modelRecordScreen = null;
                if (model != null) {
                    // read model.recordScreen
                    modelRecordScreen = model.getRecordScreen();
                }
                updateLiveDataRegistration(20, modelRecordScreen);
                // read model.recordScreen.getValue()
                boolean modelRecordScreenBoolean = ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
                dirtyFlags |= modelRecordScreenBoolean ? 0x4000000000L : 0x2000000000L;
                // read model.recordScreen.getValue() ? View.VISIBLE : View.GONE
                imageView33Visibility = modelRecordScreenBoolean ? View.VISIBLE : View.GONE;
                // The negated value is computed here so that the image write below uses the same
                // reading as the visibility.
                modelRecordScreenBooleanNot = !modelRecordScreenBoolean;
            }
        }
        // Colour of textView67: "SPORT" gives colorAccent, "ECO" gives colorPrimaryNineDash, and
        // any other value, null included, gives secondaryLightColorPink. Example: "ECO" is not
        // empty, so the view is VISIBLE; it is not SPORT, so 0x20000000 is set; it equals ECO, so
        // colorPrimaryNineDash is used.
        int textView67TextColor = 0;
        // mode is not SPORT: ECO or any other mode
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean modelModeScooterValueEqualsECO = false;
            if (modelModeScooterValue != null) {
                // read model.modeScooter.getValue().equals("ECO")
                modelModeScooterValueEqualsECO = modelModeScooterValue.equals("ECO");
            }
            dirtyFlags |= modelModeScooterValueEqualsECO ? 0x4000000L : 0x2000000L;
            if (modelModeScooterValueEqualsECO) {
                textView67TextColor = getColorFromResource(textView67, R.color.colorPrimaryNineDash);
            }
            else {
                textView67TextColor = getColorFromResource(textView67, R.color.secondaryLightColorPink);
            }
        }
        // When the mode bits are clear the colour is reset to 0, but the writes to textView67
        // further down test the same value and are skipped, so that 0 is never applied.
        long modeScooterDirtyFlags = dirtyFlags & 0x600020L;
        if (modeScooterDirtyFlags != 0) {
            if (modelModeScooterValueEqualsSPORT) {
                textView67TextColor = getColorFromResource(textView67, R.color.colorAccent);
            }
        }
        else {
            textView67TextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // Listeners and the API-level visibility of imageButton are set only on a full
            // refresh, because they depend on no model value. The listeners read the model only
            // when clicked. Below API 21, imageButton is GONE.
            this.imageButton.setOnClickListener(mCallback32);
            this.imageButton.setVisibility(Build.VERSION.SDK_INT >= 21 ? View.VISIBLE : View.GONE);
            this.imageChangeTravel.setOnClickListener(mCallback31);
            this.imageSpeedometer2.getRoot().setOnLongClickListener(mCallback30);
            this.imageView25.setOnClickListener(mCallback34);
            this.imageView33.setOnClickListener(mCallback33);
            this.imageView6.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback35);
            this.textView4.setOnLongClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // The negated recording flag and both drawables go to ItemRouteDownloadVM.setImage.
            // Both drawables are loaded again on each recording change.
            ItemRouteDownloadVM.setImage(this.imageButton, modelRecordScreenBooleanNot,
                    AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_live),
                    AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_stop));
            this.imageView33.setVisibility(imageView33Visibility);
        }
        // The main config controls both the root visibility of imageSpeedometer1 and the style
        // passed to it, under one mask, so the two always come from the same value.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.imageSpeedometer1.getRoot().setVisibility(imageSpeedometer1Visibility);
            this.imageSpeedometer1.setSpeedometerVisible(mainSpeedometerStyle);
        }
        // For the second speedometer, visibility follows visibleSpeedometerVoltage (0x8) and style
        // follows secondarySpeedometer (0x400), so each updates without the other.
        if ((dirtyFlags & 0x600008L) != 0) {
            this.imageSpeedometer2.getRoot().setVisibility(imageSpeedometer2Visibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.imageSpeedometer2.setSpeedometerVisible(secondarySpeedometerStyle);
        }
        if ((dirtyFlags & 0x604800L) != 0) {
            this.include.setData(modelListCustomAuxBottomLeftValue);
        }
        // Both item_measure children receive the model only when it is replaced or on a full
        // refresh, not when a value changes.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.include.setModel(model);
            this.include4.setModel(model);
        }
        if ((dirtyFlags & 0x606000L) != 0) {
            this.include4.setData(modelListCustomAuxTopRightValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.progressBar2.setProgress(modelInstantConsumptionValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.progressBar2.setVisibility(progressBar2Visibility);
        }
        // The battery value drives both the bar progress and the decimal number in textView15.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.progressBar4.setProgress(modelBatteryValue);
            TextViewBindingAdapter.setText(this.textView15, modelBatteryString);
        }
        // tintProgress receives the colour int exactly as read, which is 0 when colorProgress or
        // its value is null.
        if ((dirtyFlags & 0x600002L) != 0) {
            BindAdapter.tintProgress(this.progressBar4, modelColorProgressValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.textView15.setTextColor(modelColorTextValue);
            this.textView41.setTextColor(modelColorTextValue);
        }
        // textView15 and textView41 share textGeneralSize, while textView4 uses textSize below.
        if ((dirtyFlags & 0x620000L) != 0) {
            BindAdapter.setTextSize(this.textView15, modelTextGeneralSizeValue);
            BindAdapter.setTextSize(this.textView41, modelTextGeneralSizeValue);
        }
        if ((dirtyFlags & 0x604080L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, modelListCustomSpeedTextData);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            BindAdapter.setTextSize(this.textView4, modelTextSizeValue);
        }
        // The text, colour and visibility of textView67 are written together under the mode mask,
        // so they always come from the same read of modeScooter.
        if (modeScooterDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textView67, modelModeScooterValue);
            this.textView67.setTextColor(textView67TextColor);
            this.textView67.setVisibility(textView67Visibility);
        }
        // The children run after this binding has pushed data, models, visibility and styles into
        // them, so they apply those values in this same pass.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include4);
        executeBindingsOn(include);
    }

    /**
     * Handles the two long-click sources. Id 2, on the root of imageSpeedometer2, uses listCustom
     * entry 4; id 8, on textView4, uses entry 0. The model and list are read at click time. A null
     * model, list or entry returns false, so the long click is not consumed. Entry 4 needs at
     * least five list entries.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View localcontextContext){
        switch(sourceId) {
            case 2: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
                boolean callbackReturn = false;
                if (model != null) {
                    // read model.listCustom
                    androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> listCustom = modelListCustom.getValue();
                        if (listCustom != null) {
                            // read model.listCustom.getValue().get(4)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustom4 = listCustom.get(4);
                            if (modelListCustom4 != null) {
                                // model.getLongClick(view, model.listCustom.getValue().get(4).getValue())
                                callbackReturn = model.getLongClick(localcontextContext, modelListCustom4.getValue());
                            }
                        }
                    }
                }
                return callbackReturn;
            }
            case 8: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
                boolean callbackReturn = false;
                if (model != null) {
                    // read model.listCustom
                    androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> listCustom = modelListCustom.getValue();
                        if (listCustom != null) {
                            // read model.listCustom.getValue().get(0)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustom0 = listCustom.get(0);
                            if (modelListCustom0 != null) {
                                // model.getLongClick(view, model.listCustom.getValue().get(0).getValue())
                                callbackReturn = model.getLongClick(localcontextContext, modelListCustom0.getValue());
                            }
                        }
                    }
                }
                return callbackReturn;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatches clicks by source id. Ids 1 and 6 both call onClickSettings, and they and ids 4
     * and 5 pass the root view's context, while ids 3 and 7 pass the clicked view itself. The
     * model is re-read on every click, so clicks after setModel reach the new model, and with no
     * model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View confirmButton){
        switch(sourceId) {
            case 1: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.onClickSettings(getRoot().getContext());
                }
                break;
            }
            case 4: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.recordScreen(getRoot().getContext());
                }
                break;
            }
            case 5: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.changeCamera(getRoot().getContext());
                }
                break;
            }
            case 3: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.getModeTravel(confirmButton);
                }
                break;
            }
            case 6: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.onClickSettings(getRoot().getContext());
                }
                break;
            }
            case 7: {
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                if ((mModel) != null) {
                    mModel.onClickNoAds(confirmButton);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
