/*
 * Binds a MovementMeasureVM to a full-screen dashboard layout and sends taps and long presses on
 * that layout back to the model. The layout holds two speedometers includes, six item_measure
 * includes and many text, image and progress views. A new model or a changed observed LiveData
 * sets a bit in mDirtyFlags under a lock. executeBindings then takes and clears those bits,
 * recomputes only the flagged values, writes them to the views and runs the nested bindings last.
 * Bit 41 marks a new model and bit 42 a full refresh, and most section masks contain both. Slots
 * read fixed indices 0 to 10 of model.listCustom, both when binding and when a tap arrives.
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
     * Implements both callback listener interfaces so that every listener object built in the
     * constructor calls back into this instance with its own source id. _internalCallbackOnClick
     * and _internalCallbackOnLongClick switch on that id. The views and nested bindings it writes
     * are fields of the parent binding class, filled by the parent constructor call below.
     */
    public class FragmentWidgetFullScreemFragmentBindingImpl extends FragmentWidgetFullScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layout slots contain included layouts, so that it creates a nested
     * binding for each one and stores it at the given array index instead of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings puts each one at its paired
     * index, 43 to 50, so that the parent constructor can receive them from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the size of the bindings array. Indices 0 to 34 hold the root and the tagged
        // views, 35 to 42 the nested includes, and 43 to 50 the id-only views listed below, so the
        // count has to grow with any new entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Slot 1, the ConstraintLayout kept as mboundView1, hosts two speedometers includes at
        // indices 35 and 36. These are handed to the parent constructor as SpeedometersBinding
        // objects. The three arrays line up entry by entry, so index i of each array describes the
        // same include.
        sIncludes.setIncludes(1, 
            new String[] {"speedometers", "speedometers"},
            new int[] {35, 36},
            new int[] {R.layout.speedometers, R.layout.speedometers});
        // Slot 34, mboundView34, hosts six item_measure includes at indices 37 to 42. The
        // constructor casts each of them to ItemMeasureBinding.
        sIncludes.setIncludes(34, 
            new String[] {"item_measure", "item_measure", "item_measure", "item_measure", "item_measure", "item_measure"},
            new int[] {37, 38, 39, 40, 41, 42},
            new int[] {R.layout.item_measure, R.layout.item_measure, R.layout.item_measure, R.layout.item_measure, R.layout.item_measure, R.layout.item_measure});
        // Maps view ids to binding-array indices. The constructor casts bindings[43] to
        // bindings[50] to the types the parent expects, so changing an index here also means
        // changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 43);
        sViewsWithIds.put(R.id.cardView2, 44);
        sViewsWithIds.put(R.id.cardView3, 45);
        sViewsWithIds.put(R.id.guideline7, 46);
        sViewsWithIds.put(R.id.group, 47);
        sViewsWithIds.put(R.id.guideline5, 48);
        sViewsWithIds.put(R.id.guideline, 49);
        sViewsWithIds.put(R.id.floatingActionButton5, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Lottie animation view. Its visibility follows model.visibleIconAds, and a click on it calls
     * onClickNoAds through source id 11.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView15;
    /**
     * Container of the six item_measure includes. The constructor clears its tag, and no binding
     * step writes to it afterwards.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
    // listeners
    private final android.view.View.OnLongClickListener mCallback94;
    /**
     * Long press on imageView39, the left slot image, with source id 15. It passes listCustom item
     * 1 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback108;
    /**
     * Click on imageChangeTravel with source id 2. It calls getModeTravel with the tapped view.
     */
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Click on textView27, the left slot data text, with source id 16. It passes listCustom item 1
     * to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Click on imageView25 with source id 13. It calls onClickSettings with the root view's
     * Context.
     */
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Long press on textView32, the centre slot data text, with source id 25. It passes listCustom
     * item 2 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback118;
    /**
     * Click on imageView39 with source id 14. It passes listCustom item 1 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Click on textView18, the centre slot format text, with source id 26. It passes listCustom
     * item 2 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback119;
    /**
     * Long press on textView18 with source id 27. It passes listCustom item 2 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback120;
    /**
     * Click on textView23, the right slot format text, with source id 28. It passes listCustom
     * item 3 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Long press on textView19, the left slot format text, with source id 31. It passes listCustom
     * item 1 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback124;
    /**
     * Click on textView22, the text that shows item 4's value, with source id 7. It passes
     * listCustom item 4 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Long press on imageView40, the right slot image, with source id 19. It passes listCustom
     * item 3 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback112;
    /**
     * Click on textView30, the right slot data text, with source id 20. It passes listCustom item
     * 3 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Click on imageView10, the image fed from switch index 2, with source id 8. It calls
     * changePowerDirectControl.
     */
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Long press on textView23 with source id 29. It passes listCustom item 3 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback122;
    /**
     * Long press on textView27 with source id 17. It passes listCustom item 1 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback110;
    /**
     * Click on imageView40 with source id 18. It passes listCustom item 3 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Click on textView19 with source id 30. It passes listCustom item 1 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Click on the Lottie view mboundView15 with source id 11. It calls onClickNoAds with the
     * view.
     */
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Long press on imageView36, the centre slot image, with source id 23. It passes listCustom
     * item 2 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback116;
    /**
     * Click on textView37 with source id 6. It calls resetOdometer, the same call that textView36
     * makes.
     */
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Click on textView32 with source id 24. It passes listCustom item 2 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Click on imageButton with source id 12. It calls recordScreen with the root view's Context.
     */
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Long press on textView8, the text showing listCustom item 0, with source id 9. It passes
     * item 0 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback102;
    /**
     * Long press on textView30 with source id 21. It passes listCustom item 3 to getLongClick.
     */
    private final android.view.View.OnLongClickListener mCallback114;
    /**
     * Click on imageView14, the image fed from switch index 1, with source id 3. It calls
     * changeCruise.
     */
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Click on imageView36 with source id 22. It passes listCustom item 2 to getInfoElement.
     */
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Click on imageView48 with source id 10. It calls sendReport with the root view's Context.
     */
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Click on textView36, the odometer text, with source id 5. It calls resetOdometer with the
     * view.
     */
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Click on imageView16, the image fed from switch index 0, with source id 4. It calls
     * onClickLock.
     */
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the root's view tree once and fills a 51-slot array using sIncludes and
     * sViewsWithIds. The private constructor then picks the typed views out of that array.
     */
    public FragmentWidgetFullScreemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Must call the parent constructor first, then create the listeners, then call invalidateAll
     * last. That order lets the first binding pass find every field and listener already set.
     */
    private FragmentWidgetFullScreemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 41 is the number of local observable slots and matches ids 0 to 40 in onFieldChange. A
        // newly observed LiveData needs a new slot number here, in onFieldChange and in
        // executeBindings. The positional casts must line up with the parent's parameter types;
        // null is passed in several positions.
        super(bindingComponent, root, 41
            , (android.view.View) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[35]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.widget.ImageView) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[39]
            , null
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[40]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[42]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[41]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[38]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[37]
            , null
            , null
            , (android.widget.ProgressBar) bindings[18]
            , null
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , null
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the layout used to mark bound views for mapBindings, so that other
        // code using getTag on these views does not see those markers.
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Links each nested binding to this one, so that a rebind request raised inside an include
        // is routed through this binding's scheduling.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView10.setTag(null);
        this.imageView14.setTag(null);
        this.imageView16.setTag(null);
        this.imageView25.setTag(null);
        this.imageView36.setTag(null);
        this.imageView39.setTag(null);
        this.imageView40.setTag(null);
        this.imageView48.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include20);
        setContainedBinding(this.include21);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        // mboundView1 and mboundView34 are only kept so their tags can be cleared. mboundView15 is
        // kept because executeBindings sets its visibility and click listener.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar7.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView27.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.textView52.setTag(null);
        this.textView55.setTag(null);
        this.textView67.setTag(null);
        this.textView8.setTag(null);
        this.textView99.setTag(null);
        // Stores this binding on the root view, so that looking up a binding from the root view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback94 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 1);
        // Each listener carries the source id that the callback switches test. The ids run from 1
        // to 31, one per listener, and each field's numeric suffix is the id plus 93, for example
        // mCallback108 has id 15.
        mCallback108 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 15);
        mCallback95 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback109 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 16);
        mCallback106 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 13);
        mCallback118 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 25);
        mCallback107 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 14);
        mCallback119 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 26);
        mCallback120 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 27);
        mCallback121 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 28);
        mCallback124 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 31);
        mCallback100 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback112 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 19);
        mCallback113 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 20);
        mCallback101 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        mCallback122 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 29);
        mCallback110 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 17);
        mCallback111 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 18);
        mCallback123 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 30);
        mCallback104 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback116 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 23);
        mCallback99 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback117 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 24);
        mCallback105 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 12);
        mCallback102 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 9);
        mCallback114 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 21);
        mCallback96 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback115 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 22);
        mCallback103 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 10);
        mCallback98 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback97 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit and schedules the first pass. The listeners must already exist
        // because that pass attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 42 on its own selects every section that
                // depends on it, so older per-field bits add nothing. For example, pending flags
                // 0x5 become 0x40000000000.
                mDirtyFlags = 0x40000000000L;
        }
        // Invalidates the nested bindings too, so that their own views refresh when
        // executeBindingsOn runs at the end of this binding's pass.
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include5.invalidateAll();
        include4.invalidateAll();
        include.invalidateAll();
        include20.invalidateAll();
        include3.invalidateAll();
        include21.invalidateAll();
        // Schedules the pass instead of running it at once, so several invalidations before the
        // next frame lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the same lock the writers use, and only then checks
        // the eight nested bindings. Any dirty bit anywhere counts as pending work.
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
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include20.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic setter for callers that only know variable ids. Id 25 is the model; any other id
        // returns false and leaves state unchanged. A value of the wrong type fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        // Stores the reference before raising bit 41 (0x20000000000), so the scheduled pass reads
        // the new model. Null is accepted: the next pass registers null in every LiveData slot,
        // dropping the old observers, and the views receive defaults such as 0, null text or GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        // Notifies observers of property 25, the same id that setVariable accepts, so code
        // watching this binding hears that the model changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are only observed while a lifecycle owner is set. The owner is therefore
        // passed on to all eight nested bindings as well, so their LiveData also updates.
        super.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include20.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from local slot n to its handler. Each handler raises bit 1<<n when
        // fieldId is 0, the whole-object change, and returns true so the library schedules a
        // rebind. For example, slot 9, model.secondarySpeedometer, sets 0x200. Slots are assigned
        // by the updateLiveDataRegistration calls and the nested-binding handlers, and must stay
        // in step with this switch.
        switch (localFieldId) {
            case 0 :
                return onChangeModelColorText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 5 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 6 :
                return onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 10 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 11 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 12 :
                return onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 13 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 14 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 15 :
                return onChangeModelInstantConsumptionNegative((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 19 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelBatteryMha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 23 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelUnitOdometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 26 :
                return onChangeModelListSwitchControl((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>>) object, fieldId);
            case 27 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 28 :
                return onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 29 :
                return onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 30 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 32 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 33 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 34 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeModelOdometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 37 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 38 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 39 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Slot 0, model.colorText. Raises 0x1, which reruns the colour read and recolours textView14,
     * textView15, textView40 and textView41.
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
    /**
     * Slot 1, a nested item_measure binding. Its bit 0x2 is in no section mask of executeBindings,
     * so the change only leads to the nested executeBindingsOn calls at the end of the pass.
     */
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, model.battery. Raises 0x4, which updates progressBar4's progress and the numeric
     * text in textView15.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, model.visibleIconAds. Raises 0x8, which shows or hides the Lottie view mboundView15.
     */
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, listCustom item 5. Raises 0x10; the list section re-reads the list and hands the
     * item to the include binding.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, a nested item_measure binding. Raises 0x20, which, like 0x2, lies outside every
     * value section mask.
     */
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, listCustom item 4. Raises 0x40, which rewrites textView22 and textView99 with the
     * value and textView55 with the formatted text.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAMPEROMETER, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, listCustom item 0. Raises 0x80, which rewrites the data text in textView8.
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
     * Slot 8, the second speedometers binding. Raises 0x100, which no value section tests.
     */
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, model.secondarySpeedometer. Raises 0x200, which re-reads its style for
     * imageSpeedometer2.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, listCustom item 6. Raises 0x400, which hands the item to include3.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, listCustom item 7. Raises 0x800, which hands the item to include4.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, listCustom item 1. Raises 0x1000, which rewrites the left slot image and texts.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATALEFTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the listCustom LiveData itself. Raises 0x2000, which is part of every item
     * section's mask, so a replaced list refreshes all eleven indices.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the include item_measure binding. Raises 0x4000, which no value section tests.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, model.instantConsumptionNegative. Raises 0x8000, which updates progressBar7's
     * progress.
     */
    private boolean onChangeModelInstantConsumptionNegative(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumptionNegative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, model.textGeneralSize. Raises 0x10000, which resizes nine text views, two of them
     * at the size plus 2.
     */
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, model.recordScreen. Raises 0x20000, which switches the imageButton drawable.
     */
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, the include20 binding. Raises 0x40000, which no value section tests.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, model.colorProgress. Raises 0x80000, which re-tints progressBar4.
     */
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, model.batteryMha. Raises 0x100000, which rewrites textView14.
     */
    private boolean onChangeModelBatteryMha(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBatteryMha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, model.visibleSpeedometerVoltage. Raises 0x200000, which recomputes three
     * visibilities from that one flag.
     */
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, a nested item_measure binding. Raises 0x400000, which no value section tests.
     */
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, model.modeScooter. Raises 0x800000, which rewrites the text, colour and visibility
     * of textView67.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, model.unitOdometer. Raises 0x1000000, which rewrites textView52.
     */
    private boolean onChangeModelUnitOdometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUnitOdometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, listCustom item 10. Raises 0x2000000, which hands the item to include20.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, model.listSwitchControl. Raises 0x4000000, which re-reads switches 0 to 2 for three
     * image views.
     */
    private boolean onChangeModelListSwitchControl(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>> ModelListSwitchControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, the include21 binding. Raises 0x8000000, which no value section tests.
     */
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, listCustom item 2. Raises 0x10000000, which rewrites the centre slot image and
     * texts.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATACENTERTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, listCustom item 3. Raises 0x20000000, which rewrites the right slot image and
     * texts.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATARIGHTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, model.instantConsumption. Raises 0x40000000, which updates progressBar6's progress.
     */
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, listCustom item 8. Raises 0x80000000, which hands the item to include5.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, the first speedometers binding. Raises 0x100000000, which no value section tests.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, the include3 binding. Raises 0x200000000, which no value section tests.
     */
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, model.visibleInstantConsumption. Raises 0x400000000, which shows or hides both
     * consumption bars together.
     */
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, model.odometer. Raises 0x800000000, which rewrites textView36.
     */
    private boolean onChangeModelOdometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelOdometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, listCustom item 9. Raises 0x1000000000, which hands the item to include21.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, the include5 binding. Raises 0x2000000000, which no value section tests.
     */
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, model.mainSpeedometer. Raises 0x4000000000, which updates the first speedometer's
     * visibility, margin and style.
     */
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39, model.textSize. Raises 0x8000000000, which resizes the speed text textView8.
     */
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40, the include4 binding. Raises 0x10000000000 (1<<40), the highest per-slot bit, just
     * below the model bit 41 and the refresh bit 42.
     */
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every section in this pass works on the same instance even if
        // setModel runs meanwhile.
        MovementMeasureVM model = mModel;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Records the API-level branch in a high bit on a full refresh; the imageButton step
            // further down makes the same SDK test again.
            dirtyFlags |= Build.VERSION.SDK_INT >= 21 ? 0x100000000000L : 0x80000000000L;
        }
        // These locals are the values used when the model, a LiveData or its value is missing: 0
        // for numbers and resource ids, null for texts and items, and false for flags.
        int colorTextValue = 0;
        int batteryValue = 0;
        String batteryText = null;
        int iconAdsVisibility = 0;
        int secondarySpeedometerStyle = 0;
        TextCustomForView auxTopLeft = null;
        String amperometerFormat = null;
        String amperometerValue = null;
        String speedText = null;
        TextCustomForView auxBottomLeft = null;
        TextCustomForView auxTopRight = null;
        String leftFormat = null;
        String leftData = null;
        int leftImage = 0;
        TextCustomForView auxBottomBottomRight = null;
        String centerData = null;
        String centerFormat = null;
        int centerImage = 0;
        String rightFormat = null;
        String rightData = null;
        int rightImage = 0;
        TextCustomForView auxBottomRight = null;
        TextCustomForView auxBottomBottomLeft = null;
        int instantConsumptionNegativeValue = 0;
        int textGeneralSizeValue = 0;
        int textGeneralSizeLarge = 0;
        boolean notRecordScreen = false;
        int colorProgressValue = 0;
        String batteryMhaValue = null;
        int speedometer2Visibility = 0;
        int voltageVisibility = 0;
        int speedVisibility = 0;
        String modeScooterValue = null;
        int modeScooterVisibility = 0;
        boolean isModeSport = false;
        String unitOdometerValue = null;
        OptionStateSwitch switchControl0 = null;
        OptionStateSwitch switchControl1 = null;
        OptionStateSwitch switchControl2 = null;
        int instantConsumptionValue = 0;
        int instantConsumptionVisibility = 0;
        String odometerValue = null;
        int mainSpeedometerStyle = 0;
        int mainSpeedometerSize = 0;
        int mainSpeedometerVisibility = 0;
        int textSizeValue = 0;

        // Union of all the value sections' masks. It leaves out nested-binding bits such as 0x2,
        // 0x20 and 0x100, so a change inside an include skips every model read here.
        if ((dirtyFlags & 0x6dcf7bbbeddL) != 0) {
            // Each section tests its own bit plus 0x60000000000, bits 41 and 42. For example, a
            // colorText change sets 0x1, so this block runs, while the battery block, with mask
            // 0x60000000004, is skipped.
            if ((dirtyFlags & 0x60000000001L) != 0) {
                MutableLiveData<Integer> modelColorText = null;
                if (model != null) {
                    // read model.colorText
                    modelColorText = model.getColorText();
                }
                // Re-registers slot 0 on every run of this block. If the model now returns a
                // different LiveData, the old one stops being observed, and null removes the
                // observer.
                updateLiveDataRegistration(0, modelColorText);
                // safeUnbox turns a null Integer into 0, so a missing model, LiveData or value
                // gives colour 0.
                colorTextValue = ViewDataBinding.safeUnbox(modelColorText != null ? modelColorText.getValue() : null);
            }
            if ((dirtyFlags & 0x60000000004L) != 0) {
                MutableLiveData<Integer> modelBattery = null;
                if (model != null) {
                    // read model.battery
                    modelBattery = model.getBattery();
                }
                updateLiveDataRegistration(2, modelBattery);
                batteryValue = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);
                // Converts the unboxed value to text, so a null battery shows "0" rather than an
                // empty text.
                batteryText = String.valueOf(batteryValue);
            }
            if ((dirtyFlags & 0x60000000008L) != 0) {
                MutableLiveData<Boolean> modelVisibleIconAds = null;
                if (model != null) {
                    // read model.visibleIconAds
                    modelVisibleIconAds = model.getVisibleIconAds();
                }
                updateLiveDataRegistration(3, modelVisibleIconAds);
                boolean visibleIconAds = ViewDataBinding.safeUnbox(modelVisibleIconAds != null ? modelVisibleIconAds.getValue() : null);
                dirtyFlags |= visibleIconAds ? 0x1000000000000L : 0x800000000000L;
                // Uses GONE rather than INVISIBLE, so the hidden icon frees its space; a null or
                // false value hides it.
                iconAdsVisibility = visibleIconAds ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60000000200L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                if (model != null) {
                    // read model.secondarySpeedometer
                    modelSecondarySpeedometer = model.getSecondarySpeedometer();
                }
                updateLiveDataRegistration(9, modelSecondarySpeedometer);
                ConfigSpeedometer secondarySpeedometer = null;
                if (modelSecondarySpeedometer != null) {
                    secondarySpeedometer = modelSecondarySpeedometer.getValue();
                }
                // The style stays 0 when the LiveData holds no ConfigSpeedometer.
                if (secondarySpeedometer != null) {
                    secondarySpeedometerStyle = secondarySpeedometer.getSpeedometerStyle();
                }
            }
            // Runs when the list LiveData or any single item changes. An item change re-reads the
            // list, so each item LiveData is fetched fresh before its own slot is re-registered.
            if ((dirtyFlags & 0x610b2003cd0L) != 0) {
                MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                if (model != null) {
                    // read model.listCustom
                    modelListCustom = model.getListCustom();
                }
                updateLiveDataRegistration(13, modelListCustom);
                List<MutableLiveData<TextCustomForView>> listCustomValue = null;
                if (modelListCustom != null) {
                    listCustomValue = modelListCustom.getValue();
                }
                // Each item block tests its own bit plus 0x2000 and bits 41 and 42. On a full pass
                // all eleven blocks run and read indices up to 10 with List.get, so a non-null
                // list needs at least 11 entries. A null list leaves every item null.
                if ((dirtyFlags & 0x60000002010L) != 0) {
                    MutableLiveData<TextCustomForView> auxTopLeftData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(5)
                        auxTopLeftData = listCustomValue.get(5);
                    }
                    // The item slots 4, 6, 7, 10, 11, 12, 25, 28, 29, 31 and 36 each observe one
                    // index's LiveData, so a change to one item refreshes only the views fed by
                    // that index.
                    updateLiveDataRegistration(4, auxTopLeftData);
                    if (auxTopLeftData != null) {
                        auxTopLeft = auxTopLeftData.getValue();
                    }
                }
                if ((dirtyFlags & 0x60000002040L) != 0) {
                    MutableLiveData<TextCustomForView> amperometerData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(4)
                        amperometerData = listCustomValue.get(4);
                    }
                    updateLiveDataRegistration(6, amperometerData);
                    TextCustomForView amperometer = null;
                    if (amperometerData != null) {
                        amperometer = amperometerData.getValue();
                    }
                    if (amperometer != null) {
                        // Index 4 yields two strings: the formatted text built with the root
                        // view's Context, and the raw value. The raw value later goes to two text
                        // views.
                        amperometerFormat = amperometer.toFormat(getRoot().getContext());
                        amperometerValue = amperometer.getValue();
                    }
                }
                if ((dirtyFlags & 0x60000002080L) != 0) {
                    MutableLiveData<TextCustomForView> speedData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(0)
                        speedData = listCustomValue.get(0);
                    }
                    updateLiveDataRegistration(7, speedData);
                    TextCustomForView speed = null;
                    if (speedData != null) {
                        speed = speedData.getValue();
                    }
                    if (speed != null) {
                        // Index 0 contributes only its data string, which ends up in textView8.
                        speedText = speed.getData();
                    }
                }
                if ((dirtyFlags & 0x60000002400L) != 0) {
                    MutableLiveData<TextCustomForView> auxBottomLeftData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(6)
                        auxBottomLeftData = listCustomValue.get(6);
                    }
                    updateLiveDataRegistration(10, auxBottomLeftData);
                    if (auxBottomLeftData != null) {
                        auxBottomLeft = auxBottomLeftData.getValue();
                    }
                }
                if ((dirtyFlags & 0x60000002800L) != 0) {
                    MutableLiveData<TextCustomForView> auxTopRightData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(7)
                        auxTopRightData = listCustomValue.get(7);
                    }
                    updateLiveDataRegistration(11, auxTopRightData);
                    if (auxTopRightData != null) {
                        auxTopRight = auxTopRightData.getValue();
                    }
                }
                if ((dirtyFlags & 0x60000003000L) != 0) {
                    MutableLiveData<TextCustomForView> leftTextData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(1)
                        leftTextData = listCustomValue.get(1);
                    }
                    updateLiveDataRegistration(12, leftTextData);
                    TextCustomForView leftText = null;
                    if (leftTextData != null) {
                        leftText = leftTextData.getValue();
                    }
                    // Index 1 fills the left slot with format text, data text and image resource
                    // id. A null item leaves the image id at 0 and both texts null.
                    if (leftText != null) {
                        leftFormat = leftText.toFormat(getRoot().getContext());
                        leftData = leftText.getData();
                        leftImage = leftText.getImage();
                    }
                }
                if ((dirtyFlags & 0x60002002000L) != 0) {
                    MutableLiveData<TextCustomForView> auxBottomBottomRightData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(10)
                        auxBottomBottomRightData = listCustomValue.get(10);
                    }
                    // Index 10 is observed in slot 25 and feeds include20.
                    updateLiveDataRegistration(25, auxBottomBottomRightData);
                    if (auxBottomBottomRightData != null) {
                        auxBottomBottomRight = auxBottomBottomRightData.getValue();
                    }
                }
                if ((dirtyFlags & 0x60010002000L) != 0) {
                    MutableLiveData<TextCustomForView> centerTextData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(2)
                        centerTextData = listCustomValue.get(2);
                    }
                    updateLiveDataRegistration(28, centerTextData);
                    TextCustomForView centerText = null;
                    if (centerTextData != null) {
                        centerText = centerTextData.getValue();
                    }
                    // Index 2 fills the centre slot the same way as index 1 fills the left one; a
                    // null item gives image id 0.
                    if (centerText != null) {
                        centerData = centerText.getData();
                        centerFormat = centerText.toFormat(getRoot().getContext());
                        centerImage = centerText.getImage();
                    }
                }
                if ((dirtyFlags & 0x60020002000L) != 0) {
                    MutableLiveData<TextCustomForView> rightTextData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(3)
                        rightTextData = listCustomValue.get(3);
                    }
                    updateLiveDataRegistration(29, rightTextData);
                    TextCustomForView rightText = null;
                    if (rightTextData != null) {
                        rightText = rightTextData.getValue();
                    }
                    // Index 3 fills the right slot.
                    if (rightText != null) {
                        rightFormat = rightText.toFormat(getRoot().getContext());
                        rightData = rightText.getData();
                        rightImage = rightText.getImage();
                    }
                }
                if ((dirtyFlags & 0x60080002000L) != 0) {
                    MutableLiveData<TextCustomForView> auxBottomRightData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(8)
                        auxBottomRightData = listCustomValue.get(8);
                    }
                    // Index 8 is observed in slot 31 and feeds include5. Index 9, below, is
                    // observed in slot 36 and feeds include21.
                    updateLiveDataRegistration(31, auxBottomRightData);
                    if (auxBottomRightData != null) {
                        auxBottomRight = auxBottomRightData.getValue();
                    }
                }
                if ((dirtyFlags & 0x61000002000L) != 0) {
                    MutableLiveData<TextCustomForView> auxBottomBottomLeftData = null;
                    if (listCustomValue != null) {
                        // read model.listCustom.getValue().get(9)
                        auxBottomBottomLeftData = listCustomValue.get(9);
                    }
                    updateLiveDataRegistration(36, auxBottomBottomLeftData);
                    if (auxBottomBottomLeftData != null) {
                        auxBottomBottomLeft = auxBottomBottomLeftData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x60000008000L) != 0) {
                MutableLiveData<Integer> modelInstantConsumptionNegative = null;
                if (model != null) {
                    // read model.instantConsumptionNegative
                    modelInstantConsumptionNegative = model.getInstantConsumptionNegative();
                }
                updateLiveDataRegistration(15, modelInstantConsumptionNegative);
                // safeUnbox turns a missing value into progress 0 for progressBar7.
                instantConsumptionNegativeValue = ViewDataBinding.safeUnbox(modelInstantConsumptionNegative != null ? modelInstantConsumptionNegative.getValue() : null);
            }
            if ((dirtyFlags & 0x60000010000L) != 0) {
                MutableLiveData<Integer> modelTextGeneralSize = null;
                if (model != null) {
                    // read model.textGeneralSize
                    modelTextGeneralSize = model.getTextGeneralSize();
                }
                updateLiveDataRegistration(16, modelTextGeneralSize);
                textGeneralSizeValue = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);
                // The larger size is always the general size plus 2, for example 14 gives 16; a
                // null size gives 0 and 2.
                textGeneralSizeLarge = textGeneralSizeValue + 2;
            }
            if ((dirtyFlags & 0x60000020000L) != 0) {
                MutableLiveData<Boolean> modelRecordScreen = null;
                if (model != null) {
                    // read model.recordScreen
                    modelRecordScreen = model.getRecordScreen();
                }
                updateLiveDataRegistration(17, modelRecordScreen);
                // Negated, so a null or false recordScreen gives true. The imageButton step passes
                // this flag to ItemRouteDownloadVM.setImage along with both drawables.
                notRecordScreen = !ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
            }
            if ((dirtyFlags & 0x60000080000L) != 0) {
                MutableLiveData<Integer> modelColorProgress = null;
                if (model != null) {
                    // read model.colorProgress
                    modelColorProgress = model.getColorProgress();
                }
                updateLiveDataRegistration(19, modelColorProgress);
                colorProgressValue = ViewDataBinding.safeUnbox(modelColorProgress != null ? modelColorProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x60000100000L) != 0) {
                MutableLiveData<String> modelBatteryMha = null;
                if (model != null) {
                    // read model.batteryMha
                    modelBatteryMha = model.getBatteryMha();
                }
                updateLiveDataRegistration(20, modelBatteryMha);
                if (modelBatteryMha != null) {
                    batteryMhaValue = modelBatteryMha.getValue();
                }
            }
            if ((dirtyFlags & 0x60000200000L) != 0) {
                MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;
                if (model != null) {
                    // read model.visibleSpeedometerVoltage
                    modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                }
                updateLiveDataRegistration(21, modelVisibleSpeedometerVoltage);
                boolean visibleSpeedometerVoltage = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltage != null ? modelVisibleSpeedometerVoltage.getValue() : null);
                if (visibleSpeedometerVoltage) {
                    // Records which branch was taken in three high bits; the visibilities below
                    // are computed directly from the flag.
                    dirtyFlags |= 0x400000000000L | 0x40000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L | 0x20000000000000L | 0x80000000000000L;
                }
                // One flag drives three visibilities. When true, the voltage text and the second
                // speedometer are VISIBLE and the two speed texts GONE. When false, the voltage
                // text is GONE, the second speedometer INVISIBLE (still taking its space) and the
                // speed texts VISIBLE.
                voltageVisibility = visibleSpeedometerVoltage ? View.VISIBLE : View.GONE;
                speedometer2Visibility = visibleSpeedometerVoltage ? View.VISIBLE : View.INVISIBLE;
                speedVisibility = visibleSpeedometerVoltage ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000800000L) != 0) {
                MutableLiveData<String> modelModeScooter = null;
                if (model != null) {
                    // read model.modeScooter
                    modelModeScooter = model.getModeScooter();
                }
                updateLiveDataRegistration(23, modelModeScooter);
                if (modelModeScooter != null) {
                    modeScooterValue = modelModeScooter.getValue();
                }
                // Both comparisons need a non-null mode. A null mode counts as neither empty nor
                // SPORT, so textView67 stays visible with null text.
                boolean isModeEmpty = false;
                if (modeScooterValue != null) {
                    isModeEmpty = modeScooterValue.equals("");
                    isModeSport = modeScooterValue.equals("SPORT");
                }
                // Records the outcomes in high bits. The not-SPORT bit 0x2000000000000000 is the
                // one that selects the ECO-or-other colour block after the value sections.
                dirtyFlags |= isModeEmpty ? 0x4000000000000L : 0x2000000000000L;
                dirtyFlags |= isModeSport ? 0x4000000000000000L : 0x2000000000000000L;
                // An empty string hides the label with GONE; any other value, including null,
                // shows it.
                modeScooterVisibility = isModeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60001000000L) != 0) {
                MutableLiveData<String> modelUnitOdometer = null;
                if (model != null) {
                    // read model.unitOdometer
                    modelUnitOdometer = model.getUnitOdometer();
                }
                updateLiveDataRegistration(24, modelUnitOdometer);
                if (modelUnitOdometer != null) {
                    unitOdometerValue = modelUnitOdometer.getValue();
                }
            }
            if ((dirtyFlags & 0x60004000000L) != 0) {
                MutableLiveData<List<OptionStateSwitch>> modelListSwitchControl = null;
                if (model != null) {
                    // read model.listSwitchControl
                    modelListSwitchControl = model.getListSwitchControl();
                }
                updateLiveDataRegistration(26, modelListSwitchControl);
                List<OptionStateSwitch> listSwitchControlValue = null;
                if (modelListSwitchControl != null) {
                    listSwitchControlValue = modelListSwitchControl.getValue();
                }
                // getFromList returns null instead of throwing when an index is past the end. A
                // list with fewer than three switches therefore feeds null to the missing images.
                if (listSwitchControlValue != null) {
                    switchControl2 = getFromList(listSwitchControlValue, 2);
                    switchControl0 = getFromList(listSwitchControlValue, 0);
                    switchControl1 = getFromList(listSwitchControlValue, 1);
                }
            }
            if ((dirtyFlags & 0x60040000000L) != 0) {
                MutableLiveData<Integer> modelInstantConsumption = null;
                if (model != null) {
                    // read model.instantConsumption
                    modelInstantConsumption = model.getInstantConsumption();
                }
                updateLiveDataRegistration(30, modelInstantConsumption);
                // safeUnbox turns a missing value into progress 0 for progressBar6.
                instantConsumptionValue = ViewDataBinding.safeUnbox(modelInstantConsumption != null ? modelInstantConsumption.getValue() : null);
            }
            if ((dirtyFlags & 0x60400000000L) != 0) {
                MutableLiveData<Boolean> modelVisibleInstantConsumption = null;
                if (model != null) {
                    // read model.visibleInstantConsumption
                    modelVisibleInstantConsumption = model.getVisibleInstantConsumption();
                }
                updateLiveDataRegistration(34, modelVisibleInstantConsumption);
                boolean visibleInstantConsumption = ViewDataBinding.safeUnbox(modelVisibleInstantConsumption != null ? modelVisibleInstantConsumption.getValue() : null);
                dirtyFlags |= visibleInstantConsumption ? 0x400000000000000L : 0x200000000000000L;
                // A single flag later sets the visibility of both progressBar6 and progressBar7.
                instantConsumptionVisibility = visibleInstantConsumption ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60800000000L) != 0) {
                MutableLiveData<String> modelOdometer = null;
                if (model != null) {
                    // read model.odometer
                    modelOdometer = model.getOdometer();
                }
                updateLiveDataRegistration(35, modelOdometer);
                if (modelOdometer != null) {
                    odometerValue = modelOdometer.getValue();
                }
            }
            if ((dirtyFlags & 0x64000000000L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                if (model != null) {
                    // read model.mainSpeedometer
                    modelMainSpeedometer = model.getMainSpeedometer();
                }
                updateLiveDataRegistration(38, modelMainSpeedometer);
                ConfigSpeedometer mainSpeedometer = null;
                if (modelMainSpeedometer != null) {
                    mainSpeedometer = modelMainSpeedometer.getValue();
                }
                // visibleSpeedometerAndText defaults to false, so a missing ConfigSpeedometer
                // hides the main speedometer with GONE while its style and size stay 0.
                boolean visibleSpeedometerAndText = false;
                if (mainSpeedometer != null) {
                    mainSpeedometerStyle = mainSpeedometer.getSpeedometerStyle();
                    mainSpeedometerSize = mainSpeedometer.getSpeedometerSize();
                    visibleSpeedometerAndText = mainSpeedometer.getVisibleSpeedometerAndText();
                }
                dirtyFlags |= visibleSpeedometerAndText ? 0x10000000000000L : 0x8000000000000L;
                mainSpeedometerVisibility = visibleSpeedometerAndText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68000000000L) != 0) {
                MutableLiveData<Integer> modelTextSize = null;
                if (model != null) {
                    // read model.textSize
                    modelTextSize = model.getTextSize();
                }
                updateLiveDataRegistration(39, modelTextSize);
                textSizeValue = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
            }
        }
        // colour of the scooter mode text: accent for SPORT, otherwise depends on ECO
        int modeScooterColor = 0;
        // Runs only when the mode block in this pass found a non-SPORT value. For example, "ECO"
        // gives colorPrimaryNineDash, while "DRIVE", an empty string or null gives
        // secondaryLightColorPink.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            boolean isModeEco = modeScooterValue != null ? modeScooterValue.equals("ECO") : false;
            dirtyFlags |= isModeEco ? 0x1000000000000000L : 0x800000000000000L;
            if (isModeEco) {
                modeScooterColor = getColorFromResource(this.textView67, R.color.colorPrimaryNineDash);
            } else {
                modeScooterColor = getColorFromResource(this.textView67, R.color.secondaryLightColorPink);
            }
        }
        // The same mask as the mode block above. When it matched, SPORT gets the accent colour
        // here, and the block above has already set the colour for every other value. When it did
        // not match, the colour is reset to 0 and the label step below is skipped.
        long modeScooterChanged = dirtyFlags & 0x60000800000L;
        if (modeScooterChanged != 0) {
            if (isModeSport) {
                modeScooterColor = getColorFromResource(this.textView67, R.color.colorAccent);
            }
        } else {
            modeScooterColor = 0;
        }
        // Only on a full refresh, bit 42, and not on a new model. The listeners read this.mModel
        // at tap time, so attaching them once is enough.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            this.imageButton.setOnClickListener(mCallback105);
            // The record button is shown on API 21 or later and hidden with GONE below that.
            this.imageButton.setVisibility(Build.VERSION.SDK_INT >= 21 ? View.VISIBLE : View.GONE);
            this.imageChangeTravel.setOnClickListener(mCallback95);
            // The long press goes on the nested speedometer's root view and passes listCustom item
            // 4 to getLongClick.
            imageSpeedometer2.getRoot().setOnLongClickListener(mCallback94);
            this.imageView10.setOnClickListener(mCallback101);
            this.imageView14.setOnClickListener(mCallback96);
            this.imageView16.setOnClickListener(mCallback97);
            this.imageView25.setOnClickListener(mCallback106);
            this.imageView36.setOnClickListener(mCallback115);
            this.imageView36.setOnLongClickListener(mCallback116);
            this.imageView39.setOnClickListener(mCallback107);
            this.imageView39.setOnLongClickListener(mCallback108);
            this.imageView40.setOnClickListener(mCallback111);
            this.imageView40.setOnLongClickListener(mCallback112);
            this.imageView48.setOnClickListener(mCallback103);
            this.mboundView15.setOnClickListener(mCallback104);
            // progressBar7 always gets the platform holo_green_light tint, whereas progressBar4's
            // tint follows model.colorProgress.
            BindAdapter.tintProgress(this.progressBar7, getColorFromResource(this.progressBar7, android.R.color.holo_green_light));
            this.textView18.setOnClickListener(mCallback119);
            this.textView18.setOnLongClickListener(mCallback120);
            this.textView19.setOnClickListener(mCallback123);
            this.textView19.setOnLongClickListener(mCallback124);
            this.textView22.setOnClickListener(mCallback100);
            this.textView23.setOnClickListener(mCallback121);
            this.textView23.setOnLongClickListener(mCallback122);
            this.textView27.setOnClickListener(mCallback109);
            this.textView27.setOnLongClickListener(mCallback110);
            this.textView30.setOnClickListener(mCallback113);
            this.textView30.setOnLongClickListener(mCallback114);
            this.textView32.setOnClickListener(mCallback117);
            this.textView32.setOnLongClickListener(mCallback118);
            this.textView36.setOnClickListener(mCallback98);
            this.textView37.setOnClickListener(mCallback99);
            this.textView8.setOnLongClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x60000020000L) != 0) {
            // AppCompatResources loads both drawables from the button's Context each time
            // recordScreen changes. The negated flag decides which of the two is applied.
            ItemRouteDownloadVM.setImage(this.imageButton, notRecordScreen, AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_video), AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_stop));
        }
        if ((dirtyFlags & 0x64000000000L) != 0) {
            // Visibility, margin and style of the first speedometer come from the same
            // ConfigSpeedometer, so they change together.
            imageSpeedometer1.getRoot().setVisibility(mainSpeedometerVisibility);
            BindAdapter.speedometerMargin(imageSpeedometer1.getRoot(), mainSpeedometerSize);
            imageSpeedometer1.setSpeedometerVisible(mainSpeedometerStyle);
        }
        if ((dirtyFlags & 0x60000200000L) != 0) {
            // The second speedometer and the voltage text are shown together. textView22 and
            // textView55 take the opposite state, so item 4's value appears in textView22 or
            // textView99 but not both.
            imageSpeedometer2.getRoot().setVisibility(speedometer2Visibility);
            this.textView22.setVisibility(speedVisibility);
            this.textView55.setVisibility(speedVisibility);
            this.textView99.setVisibility(voltageVisibility);
        }
        if ((dirtyFlags & 0x60000000200L) != 0) {
            imageSpeedometer2.setSpeedometerVisible(secondarySpeedometerStyle);
        }
        // Switch index 2 feeds imageView10, index 1 feeds imageView14 and index 0 feeds
        // imageView16. Tapping those same views calls changePowerDirectControl, changeCruise and
        // onClickLock respectively.
        if ((dirtyFlags & 0x60004000000L) != 0) {
            BindAdapter.setImage(this.imageView10, switchControl2);
            BindAdapter.setImage(this.imageView14, switchControl1);
            BindAdapter.setImage(this.imageView16, switchControl0);
        }
        if ((dirtyFlags & 0x60010002000L) != 0) {
            // The centre slot's views show listCustom index 2, the same index their click and
            // long-press handlers fetch.
            BindAdapter.loadImage(this.imageView36, centerImage);
            TextViewBindingAdapter.setText(this.textView18, centerFormat);
            TextViewBindingAdapter.setText(this.textView32, centerData);
        }
        if ((dirtyFlags & 0x60000003000L) != 0) {
            BindAdapter.loadImage(this.imageView39, leftImage);
            TextViewBindingAdapter.setText(this.textView19, leftFormat);
            TextViewBindingAdapter.setText(this.textView27, leftData);
        }
        if ((dirtyFlags & 0x60020002000L) != 0) {
            BindAdapter.loadImage(this.imageView40, rightImage);
            TextViewBindingAdapter.setText(this.textView23, rightFormat);
            TextViewBindingAdapter.setText(this.textView30, rightData);
        }
        if ((dirtyFlags & 0x60000002010L) != 0) {
            // include shows index 5. The other includes show index 10 (include20), 9 (include21),
            // 6 (include3), 7 (include4) and 8 (include5).
            this.include.setData(auxTopLeft);
        }
        // The six includes get the model only when it is replaced or on a full refresh. Their data
        // items arrive separately through the blocks around this one.
        if ((dirtyFlags & 0x60000000000L) != 0) {
            this.include.setModel(model);
            this.include20.setModel(model);
            this.include21.setModel(model);
            this.include3.setModel(model);
            this.include4.setModel(model);
            this.include5.setModel(model);
        }
        if ((dirtyFlags & 0x60002002000L) != 0) {
            this.include20.setData(auxBottomBottomRight);
        }
        if ((dirtyFlags & 0x61000002000L) != 0) {
            this.include21.setData(auxBottomBottomLeft);
        }
        if ((dirtyFlags & 0x60000002400L) != 0) {
            this.include3.setData(auxBottomLeft);
        }
        if ((dirtyFlags & 0x60000002800L) != 0) {
            this.include4.setData(auxTopRight);
        }
        if ((dirtyFlags & 0x60080002000L) != 0) {
            this.include5.setData(auxBottomRight);
        }
        if ((dirtyFlags & 0x60000000008L) != 0) {
            this.mboundView15.setVisibility(iconAdsVisibility);
        }
        if ((dirtyFlags & 0x60000000004L) != 0) {
            // The bar and its text use the same unboxed value, so a null battery shows progress 0
            // and the text "0".
            this.progressBar4.setProgress(batteryValue);
            TextViewBindingAdapter.setText(this.textView15, batteryText);
        }
        if ((dirtyFlags & 0x60000080000L) != 0) {
            BindAdapter.tintProgress(this.progressBar4, colorProgressValue);
        }
        if ((dirtyFlags & 0x60040000000L) != 0) {
            this.progressBar6.setProgress(instantConsumptionValue);
        }
        // Both consumption bars share one visibility, while their progress comes from
        // instantConsumption and instantConsumptionNegative respectively.
        if ((dirtyFlags & 0x60400000000L) != 0) {
            this.progressBar6.setVisibility(instantConsumptionVisibility);
            this.progressBar7.setVisibility(instantConsumptionVisibility);
        }
        if ((dirtyFlags & 0x60000008000L) != 0) {
            this.progressBar7.setProgress(instantConsumptionNegativeValue);
        }
        if ((dirtyFlags & 0x60000100000L) != 0) {
            TextViewBindingAdapter.setText(this.textView14, batteryMhaValue);
        }
        if ((dirtyFlags & 0x60000000001L) != 0) {
            // Only these four texts follow colorText; the mode label gets its own colour.
            this.textView14.setTextColor(colorTextValue);
            this.textView15.setTextColor(colorTextValue);
            this.textView40.setTextColor(colorTextValue);
            this.textView41.setTextColor(colorTextValue);
        }
        if ((dirtyFlags & 0x60000010000L) != 0) {
            // textView22 and textView99 get the size plus 2 and the other seven get the general
            // size. The speed text textView8 follows textSize instead.
            BindAdapter.setTextSize(this.textView14, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView15, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView22, textGeneralSizeLarge);
            BindAdapter.setTextSize(this.textView27, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView30, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView32, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView36, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView41, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView99, textGeneralSizeLarge);
        }
        if ((dirtyFlags & 0x60000002040L) != 0) {
            // The same value goes to textView22 and textView99 because the voltage flag shows
            // exactly one of them at a time.
            TextViewBindingAdapter.setText(this.textView22, amperometerValue);
            TextViewBindingAdapter.setText(this.textView55, amperometerFormat);
            TextViewBindingAdapter.setText(this.textView99, amperometerValue);
        }
        if ((dirtyFlags & 0x60800000000L) != 0) {
            TextViewBindingAdapter.setText(this.textView36, odometerValue);
        }
        if ((dirtyFlags & 0x60001000000L) != 0) {
            TextViewBindingAdapter.setText(this.textView52, unitOdometerValue);
        }
        // Text, colour and visibility of the mode label are written together, so a mode change
        // never leaves them out of step.
        if (modeScooterChanged != 0) {
            TextViewBindingAdapter.setText(this.textView67, modeScooterValue);
            this.textView67.setTextColor(modeScooterColor);
            this.textView67.setVisibility(modeScooterVisibility);
        }
        if ((dirtyFlags & 0x60000002080L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, speedText);
        }
        if ((dirtyFlags & 0x68000000000L) != 0) {
            // TextView.setTextSize takes scaled pixels; a null textSize gives 0.
            this.textView8.setTextSize(textSizeValue);
        }
        // The nested bindings run last, after this pass has handed them their model and data, so
        // they draw the new values in the same pass.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include5);
        executeBindingsOn(include4);
        executeBindingsOn(include);
        executeBindingsOn(include20);
        executeBindingsOn(include3);
        executeBindingsOn(include21);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean result = false;
        switch(sourceId) {
            // Long press on textView27, the left slot data, with index 1.
            case 17: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        // The list is read at the moment of the press, so it must still hold the
                        // index then; List.get throws for a shorter list.
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                // Passes the item's current value rather than the one shown at the
                                // last bind, and this value may be null.
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on the second speedometer, with index 4, the same item whose value
            // textView22 and textView99 show.
            case 1: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(4)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(4);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView23, the right slot format text, with index 3.
            case 29: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView18, the centre slot format text, with index 2.
            case 27: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView32, the centre slot data, with index 2.
            case 25: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView19, the left slot format text, with index 1.
            case 31: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView30, the right slot data, with index 3.
            case 21: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on imageView40, the right slot image, with index 3.
            case 19: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on textView8, with index 0, the item whose data that text displays.
            case 9: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(0)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(0);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on imageView39, the left slot image, with index 1.
            case 15: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Long press on imageView36, the centre slot image, with index 2.
            case 23: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                result = mModel.getLongClick(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
        }
        // Stays false when no handler ran, so Android treats the press as not consumed.
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click dispatch for source ids 2 to 8, 10 to 14 and the even ids 16 to 30. Every branch
        // does nothing when mModel is null. Slot views call getInfoElement with the item at the
        // same index they display, fetched at tap time.
        switch(sourceId) {
            // Click on imageView39, the left slot image, with index 1.
            case 14: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on textView22, with index 4, matching the value that text shows.
            case 7: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(4)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(4);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on textView37. It resets the odometer exactly as a click on textView36 does.
            case 6: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.resetOdometer(callbackArg_0);
                }
                break;
            }
            // Click on textView36, the odometer text itself.
            case 5: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.resetOdometer(callbackArg_0);
                }
                break;
            }
            // Click on textView30, the right slot data, with index 3.
            case 20: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on textView27, the left slot data, with index 1.
            case 16: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on imageView10, the image fed from switch index 2.
            case 8: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.changePowerDirectControl();
                }
                break;
            }
            // Click on imageView14, the image fed from switch index 1.
            case 3: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.changeCruise();
                }
                break;
            }
            // Click on imageView16, the image fed from switch index 0.
            case 4: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.onClickLock();
                }
                break;
            }
            // Click on textView23, the right slot format text, with index 3.
            case 28: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on textView32, the centre slot data, with index 2.
            case 24: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on imageView48. It passes the root view's Context rather than the tapped view.
            case 10: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.sendReport(getRoot().getContext()
            );
                }
                break;
            }
            // Click on textView19, the left slot format text, with index 1.
            case 30: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(1)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(1);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on imageView25, which opens settings using the root view's Context.
            case 13: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.onClickSettings(getRoot().getContext()
            );
                }
                break;
            }
            // Click on the Lottie view mboundView15; the tapped view is passed on to the model.
            case 11: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.onClickNoAds(callbackArg_0);
                }
                break;
            }
            // Click on imageChangeTravel; the tapped view is passed on to the model.
            case 2: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModel.getModeTravel(callbackArg_0);
                }
                break;
            }
            // Click on imageView36, the centre slot image, with index 2.
            case 22: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on textView18, the centre slot format text, with index 2.
            case 26: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(2)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(2);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on imageView40, the right slot image, with index 3.
            case 18: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;
                // mModel.listCustom
                androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
                // mModel != null
                boolean mModelJavaLangObjectNull1 = false;
                // mModel.listCustom.getValue()
                java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> mModelListCustomGetValue = null;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    modelListCustom = mModel.getListCustom();

                    mModelJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (mModelJavaLangObjectNull1) {


                        mModelListCustomGetValue = modelListCustom.getValue();

                        mModelJavaLangObjectNull = (mModelListCustomGetValue) != (null);
                        if (mModelJavaLangObjectNull) {
                            // mModel.listCustom.getValue().get(3)
                            androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> mModelListCustomGetValueGet = mModelListCustomGetValue.get(3);
                            if (mModelListCustomGetValueGet != null) {
                                mModel.getInfoElement(callbackArg_0, mModelListCustomGetValueGet.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // Click on imageButton, whose drawable follows recordScreen. The call gets the root
            // view's Context.
            case 12: {
                // mModel != null
                boolean mModelJavaLangObjectNull = false;
                // mModel
                lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM mModel = this.mModel;



                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.recordScreen(getRoot().getContext()
            );
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
