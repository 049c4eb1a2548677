/*
 * Keeps the routes screen's views in step with a RoutesActivityVM through a bitmask of dirty
 * flags. setModel and onFieldChange set bits when the model, one of its observed properties or a
 * nested binding changes. executeBindings then takes and clears the mask under the lock, rereads
 * only the getters whose bits are set, writes the results into views and nested bindings, and
 * flushes those bindings. Bit 0x400 is in every tested mask, so invalidateAll refreshes
 * everything, including click-listener wiring. Clicks come back through _internalCallbackOnClick,
 * which dispatches on listener id to model methods.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.Sprint;
import lorvano.core.model.SprintWithValues;
import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.view.viewmodel.RoutesActivityVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

public class ActivityRoutesBindingImpl extends ActivityRoutesBinding implements OnClickListener.Listener {

    /**
     * Shared by every instance; filled once in the static block and handed to mapBindings by the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 binding slots; slot 5 (constraintLayout2) contains include_chart,
        // which lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, 
            new String[] {"include_chart"},
            new int[] {11},
            new int[] {R.layout.include_chart});
        // Slot 6, the LinearLayout kept as mboundView6, contains three item_widget_full_screen
        // layouts placed in slots 12, 13 and 14.
        sIncludes.setIncludes(6, 
            new String[] {"item_widget_full_screen", "item_widget_full_screen", "item_widget_full_screen"},
            new int[] {12, 13, 14},
            new int[] {R.layout.item_widget_full_screen, R.layout.item_widget_full_screen, R.layout.item_widget_full_screen});
        // Views found only by id get slots 15 to 21; some of these ids are taken from
        // lorvano.ninedash.R rather than this package's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.ninedash.R.id.adViewRoutes, 15);
        sViewsWithIds.put(lorvano.ninedash.R.id.containerRoute, 16);
        sViewsWithIds.put(R.id.cardView3, 17);
        sViewsWithIds.put(R.id.guideline7, 18);
        sViewsWithIds.put(lorvano.ninedash.R.id.mapView, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.guideline11, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The LinearLayout holding the three full-screen items; it is kept so its tag can be reset in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    /**
     * mapBindings walks root once and returns an array indexed by the slot numbers from sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its type.
     */
    public ActivityRoutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRoutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: 0 for the model and 1 to 4 for the nested
        // bindings, as onFieldChange uses them. Slots 14, 12 and 13 go to include2, include5 and
        // include6 in that order.
        super(bindingComponent, root, 5
            , (AdView) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (Button) bindings[10]
            , (CardView) bindings[17]
            , (IncludeChartBinding) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (FloatingActionButton) bindings[8]
            , (Guideline) bindings[21]
            , (Guideline) bindings[18]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ItemWidgetFullScreenBinding) bindings[14]
            , (ItemWidgetFullScreenBinding) bindings[12]
            , (ItemWidgetFullScreenBinding) bindings[13]
            , (LinearLayout) bindings[20]
            , (MapView) bindings[19]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        // Each captured view's tag is reset to null; nested bindings are instead registered with
        // setContainedBinding so this binding tracks them as children.
        this.autosizingTextviewPresetsize.setTag(null);
        this.btnChangeMode.setTag(null);
        this.button.setTag(null);
        setContainedBinding(this.chartStats23);
        this.constraintLayout2.setTag(null);
        this.floatingActionButton3.setTag(null);
        this.imageFilters.setTag(null);
        this.include10.setTag(null);
        setContainedBinding(this.include2);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar4.setTag(null);
        this.textView15.setTag(null);
        // Associates root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 3);
        mCallback85 = new OnClickListener(this, 4);
        // Sets the full-rebind bit, replacing the all-ones start value of mDirtyFlags, and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        chartStats23.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartStats23.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((RoutesActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves observation slot 0 to the new model, so its later
     * property changes arrive in onFieldChange case 0. Bit 0x1 marks every model-based section
     * dirty, and notifyPropertyChanged(25) tells listeners on this binding that model changed.
     */
    public void setModel(@Nullable RoutesActivityVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartStats23.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RoutesActivityVM) object, fieldId);
            case 1 :
                return onChangeInclude6((ItemWidgetFullScreenBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((ItemWidgetFullScreenBinding) object, fieldId);
            case 3 :
                return onChangeInclude5((ItemWidgetFullScreenBinding) object, fieldId);
            case 4 :
                return onChangeChartStats23((IncludeChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole object and sets 0x1. Each other id sets one bit,
     * which the flag mapping names: 37 speed (0x20), 5 battery (0x40), 31 positionList (0x80), 39
     * sprint (0x100) and 30 percentBatteryUsage (0x200). Any unlisted fieldId returns false and
     * triggers nothing.
     */
    private boolean onChangeModel(RoutesActivityVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested bindings report only fieldId 0, each setting its own bit from 0x2 to 0x10. Those bits
     * lie outside every mask tested in executeBindings, so they only lead to a pass in which the
     * nested bindings are flushed.
     */
    private boolean onChangeInclude6(ItemWidgetFullScreenBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(ItemWidgetFullScreenBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(ItemWidgetFullScreenBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartStats23(IncludeChartBinding ChartStats23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        String modelPercentBatteryUsage = null;
        boolean modelImportRouteNotEmpty = false;
        String modelSprintTime = null;
        int modelBattery = 0;
        int modelVisibleFabSharedOrSaveViewGONEViewVISIBLE = 0;
        int modelVisibleIconOptionViewGONEViewVISIBLE = 0;
        int modelVisibleChartViewGONEViewVISIBLE = 0;
        int modelVisibleBtnRecenterViewGONEViewVISIBLE = 0;
        int modelTravelViewGONEViewVISIBLE = 0;
        String sprintFormatterModelSprintSAverage = null;
        SprintWithValues modelPositionList = null;
        RoutesActivityVM model = mModel;
        String javaLangStringValueOfModelBattery = null;
        String modelSpeed = null;
        boolean modelTravel = false;
        boolean modelVisibleChart = false;
        boolean modelIsVisibleIconOption = false;
        boolean modelVisibleFabSharedOrSave = false;
        boolean modelVisibleBtnRecenter = false;
        String modelImportRoute = null;
        Sprint modelSprint = null;
        double modelSprintSAverage = 0.0;

        // 0x7e1 is the union of all model-related bits plus 0x400, so the model is read only when
        // something model-based is dirty.
        if ((dirtyFlags & 0x7e1L) != 0) {

            // Example: a battery-only change leaves 0x40; 0x40 & 0x601 is 0, so
            // percentBatteryUsage is skipped, while 0x441 matches below and only progressBar4 and
            // textView15 are rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.percentBatteryUsage
                        modelPercentBatteryUsage = model.getPercentBatteryUsage();
                    }
            }
            // The five flags and importRoute have no bit of their own, so they are reread only
            // when the whole model changed (0x1) or on a full rebind (0x400).
            if ((dirtyFlags & 0x401L) != 0) {

                    if (model != null) {
                        // read model.travel
                        modelTravel = model.isTravel();
                        // read model.visibleChart
                        modelVisibleChart = model.isVisibleChart();
                        // read model.visibleIconOption
                        modelIsVisibleIconOption = model.isVisibleIconOption();
                        // read model.visibleFabSharedOrSave
                        modelVisibleFabSharedOrSave = model.isVisibleFabSharedOrSave();
                        // read model.importRoute
                        modelImportRoute = model.getImportRoute();
                        // read model.visibleBtnRecenter
                        modelVisibleBtnRecenter = model.isVisibleBtnRecenter();
                    }
                // These branch bits are set on the local copy only; mDirtyFlags stays zero.
                if((dirtyFlags & 0x401L) != 0) {
                    if(modelTravel) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(modelVisibleChart) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(modelIsVisibleIconOption) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(modelVisibleFabSharedOrSave) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(modelVisibleBtnRecenter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read model.travel ? View.VISIBLE : View.GONE
                    modelTravelViewGONEViewVISIBLE = ((modelTravel) ? (View.VISIBLE) : (View.GONE));
                    // read model.visibleChart ? View.VISIBLE : View.GONE
                    modelVisibleChartViewGONEViewVISIBLE = ((modelVisibleChart) ? (View.VISIBLE) : (View.GONE));
                    // read model.visibleIconOption ? View.VISIBLE : View.GONE
                    modelVisibleIconOptionViewGONEViewVISIBLE = ((modelIsVisibleIconOption) ? (View.VISIBLE) : (View.GONE));
                    // read model.visibleFabSharedOrSave ? View.VISIBLE : View.GONE
                    modelVisibleFabSharedOrSaveViewGONEViewVISIBLE = ((modelVisibleFabSharedOrSave) ? (View.VISIBLE) : (View.GONE));
                    // read model.importRoute != ""
                    modelImportRouteNotEmpty = !"".equals(modelImportRoute);
                    // read model.visibleBtnRecenter ? View.VISIBLE : View.GONE
                    modelVisibleBtnRecenterViewGONEViewVISIBLE = ((modelVisibleBtnRecenter) ? (View.VISIBLE) : (View.GONE));
            }
            // Sprint time and average come from one object, so a sprint change (0x100) refreshes
            // both include5 and include6; with no sprint both values stay null.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.sprint
                        modelSprint = model.getSprint();
                    }

                    if (modelSprint != null) {
                        // read model.sprint.time
                        modelSprintTime = modelSprint.getTime();
                        // read model.sprint.sAverage
                        modelSprintSAverage = modelSprint.getSAverage();
                    }

                    // read model.sprint.formatter(model.sprint.sAverage, 1)
                    sprintFormatterModelSprintSAverage = ((modelSprint) != null) ? modelSprint.formatter(modelSprintSAverage, 1) : null;
            }
            // A null model leaves modelBattery at 0, so the text becomes "0" and the bar shows no
            // progress.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }

                    // read java.lang.String.valueOf(model.battery)
                    javaLangStringValueOfModelBattery = String.valueOf(modelBattery);
            }
            // positionList goes straight to the chart binding and is null when the model is null.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (model != null) {
                        // read model.positionList
                        modelPositionList = model.getPositionList();
                    }
            }
            // speed is already a String and is shown as is in autosizingTextviewPresetsize.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (model != null) {
                        // read model.speed
                        modelSpeed = model.getSpeed();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.autosizingTextviewPresetsize, modelSpeed);
        }
        // Only invalidateAll sets 0x400, so the listeners and the three headers from string
        // resources are applied on the first pass and after a full invalidate, not on ordinary
        // property changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnChangeMode.setOnClickListener(mCallback84);
            this.button.setOnClickListener(mCallback85);
            this.floatingActionButton3.setOnClickListener(mCallback83);
            this.imageFilters.setOnClickListener(mCallback82);
                    this.include2.setNameHeader(getRoot().getResources().getString(R.string.info_battery_used));
                    this.include5.setNameHeader(getRoot().getResources().getString(R.string.inf_bat_travel_time));
                    this.include6.setNameHeader(getRoot().getResources().getString(R.string.title_speed_average));
        }
        // Hidden views use GONE, so they take no layout space. RoutesActivityVM.setImage picks the
        // FAB image from whether importRoute is non-empty; a null importRoute counts as non-empty
        // because "".equals(null) is false.
        if ((dirtyFlags & 0x401L) != 0) {

            this.btnChangeMode.setVisibility(modelVisibleIconOptionViewGONEViewVISIBLE);
            this.button.setVisibility(modelVisibleBtnRecenterViewGONEViewVISIBLE);
            this.constraintLayout2.setVisibility(modelVisibleChartViewGONEViewVISIBLE);
            this.floatingActionButton3.setVisibility(modelVisibleFabSharedOrSaveViewGONEViewVISIBLE);
                            RoutesActivityVM.setImage(
                        this.floatingActionButton3,
                        modelImportRouteNotEmpty
                    );
            this.include10.setVisibility(modelTravelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                    this.chartStats23.setDataChart(
                        modelPositionList
                    );
        }
        // include2 shows percentBatteryUsage, include5 the sprint time and include6 the formatted
        // average, matching the headers set in the 0x400 block.
        if ((dirtyFlags & 0x601L) != 0) {

                    this.include2.setValueItem(
                        modelPercentBatteryUsage
                    );
        }
        if ((dirtyFlags & 0x501L) != 0) {

                    this.include5.setValueItem(
                        modelSprintTime
                    );
                    this.include6.setValueItem(
                        sprintFormatterModelSprintSAverage
                    );
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.progressBar4.setProgress(modelBattery);
            TextViewBindingAdapter.setText(this.textView15, javaLangStringValueOfModelBattery);
        }
        // Nested bindings are flushed last so the header and value setters called above reach
        // their views in this same pass.
        executeBindingsOn(this.chartStats23);
        executeBindingsOn(this.include5);
        executeBindingsOn(this.include6);
        executeBindingsOn(this.include2);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. mModel is copied
        // into a local so the null check and the call see the same model; with no model the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                RoutesActivityVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onclickFilters(callbackArg_0);
                }
                break;
            }
            // Sharing needs both a model and a sprint; if either is null the click is ignored,
            // otherwise the clicked view and the sprint's name go to sharedRoute.
            case 2: {
                // localize variables for thread safety
                // model.sprint
                Sprint modelSprint = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RoutesActivityVM model = mModel;
                // model.sprint.name
                String modelSprintName = null;
                // model.sprint != null
                boolean modelSprintJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelSprint = model.getSprint();

                    modelSprintJavaLangObjectNull = (modelSprint) != (null);
                    if (modelSprintJavaLangObjectNull) {


                        modelSprintName = modelSprint.getName();

                        model.sharedRoute(callbackArg_0, modelSprintName);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RoutesActivityVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changeMode(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from button, whose visibility follows visibleBtnRecenter; unlike the
            // other actions, restoreMovement gets no view argument.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RoutesActivityVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.restoreMovement();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include6
        flag 2 (0x4L): include2
        flag 3 (0x8L): include5
        flag 4 (0x10L): chartStats23
        flag 5 (0x20L): model.speed
        flag 6 (0x40L): model.battery
        flag 7 (0x80L): model.positionList
        flag 8 (0x100L): model.sprint
        flag 9 (0x200L): model.percentBatteryUsage
        flag 10 (0x400L): null
        flag 11 (0x800L): model.visibleIconOption ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.visibleIconOption ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.visibleBtnRecenter ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.visibleBtnRecenter ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.travel ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.travel ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.visibleFabSharedOrSave ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): model.visibleFabSharedOrSave ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.visibleChart ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.visibleChart ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
