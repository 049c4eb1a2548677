/*
 * Binds one ItemRoute model to the item_route row and sends the row's button taps back to that
 * model. Views are located once through mapBindings. After that, setModel or a property
 * notification from the observed model sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits and writes only the affected visibilities, texts,
 * drawables and nested-row values. Bit 0x100, set by invalidateAll, also wires the click listeners
 * and the fixed icons and titles of the six nested rows. Taps reach _internalCallbackOnClick by
 * source id, which calls the matching model method only when the model and the data it needs are
 * non-null.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemRouteBindingImpl extends ItemRouteBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * The six item_route_include layouts sit inside the view at binding index 11
     * (constraintLayout6); their bindings fill slots 17 to 22 of the 25-slot array that
     * mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three parallel arrays line up by position: the first layout name, index 17 and
        // R.layout.item_route_include describe one nested row, and so on through index 22.
        sIncludes.setIncludes(11, 
            new String[] {"item_route_include", "item_route_include", "item_route_include", "item_route_include", "item_route_include", "item_route_include"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include});
        // Views that have an id but no binding expression are found by id and placed in fixed
        // slots: guideline10 in 23 and linearOptionChart in 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 23);
        sViewsWithIds.put(R.id.linearOptionChart, 24);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Its background switches between tab_bg and tab_bg_selected with the model's selected state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives mCallbackItemExpand, so tapping this container calls onClickItemExpand on the
     * model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallbackShowInfo;
    private final android.view.View.OnClickListener mCallbackItemClick;
    private final android.view.View.OnClickListener mCallbackExport;
    private final android.view.View.OnClickListener mCallbackUpload;
    private final android.view.View.OnClickListener mCallbackClickItemSecondary;
    private final android.view.View.OnClickListener mCallbackItemExpand;
    private final android.view.View.OnClickListener mCallbackExpand;
    private final android.view.View.OnClickListener mCallbackChangeName;

    /**
     * Fills a 25-element array with the views and nested bindings of the inflated row, using
     * sIncludes, sViewsWithIds and the layout's binding tags, then passes it on.
     */
    public ItemRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type the layout puts there, so the layout and these casts
     * must change together.
     */
    private ItemRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields: the model at local field 0 and six nested bindings
        // at 1 to 6, matching onFieldChange. Slot order differs from parameter order; for example
        // imageView5 comes from slot 2 and include7 from slot 21.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[19]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[17]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[18]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[20]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[22]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the binding tags now that every bound view has been located.
        this.constraintLayout4.setTag(null);
        this.constraintLayout6.setTag(null);
        this.imageView12.setTag(null);
        this.imageView15.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView21.setTag(null);
        this.imageView36.setTag(null);
        this.imageView37.setTag(null);
        this.imageView5.setTag(null);
        this.imageView54.setTag(null);
        this.imageView9.setTag(null);
        this.imageView98.setTag(null);
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.include11);
        setContainedBinding(this.include12);
        setContainedBinding(this.include13);
        setContainedBinding(this.include14);
        setContainedBinding(this.include15);
        setContainedBinding(this.include7);
        // The card root (slot 0) and the views in slots 1 and 4 have no public field, yet later
        // passes write to them, so they are kept privately here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView24.setTag(null);
        // Tags the root with this binding so DataBindingUtil lookups on the root view can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallbackShowInfo = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        // Each callback is built with this binding, which implements the callback's Listener
        // interface, and a source id that _internalCallbackOnClick switches on: 1 item expand, 2
        // change name, 3 item click, 4 upload, 5 secondary click, 6 expand, 7 show info, 8 export.
        // Changing an id here requires the matching case there.
        mCallbackItemClick = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallbackExport = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        mCallbackUpload = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallbackClickItemSecondary = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallbackItemExpand = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallbackExpand = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallbackChangeName = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Called last because the first executeBindings pass reads the listener fields created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x100 rather than OR-ing it in; 0x100 falls inside the 0x181,
                // 0x101 and 0x100 masks of executeBindings, so the next pass rewrites every view.
                // From the constructor this replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 256L;
        }
        // Nested rows keep their own dirty state, separate from these flags, so each one is
        // invalidated too.
        include12.invalidateAll();
        include13.invalidateAll();
        include11.invalidateAll();
        include14.invalidateAll();
        include7.invalidateAll();
        include15.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each nested row in turn, and returns at the first
        // one that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        if (include11.hasPendingBindings()) {
            return true;
        }
        if (include14.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the model's variable id, the same id setModel announces with
        // notifyPropertyChanged. Any other id reports false and changes nothing; a value that is
        // not an ItemRoute fails the cast.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRoute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRoute Model) {
        // Moves observation at local field 0 to the new model, so its later property changes
        // arrive through onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both the 0x101 and 0x181 masks, so the next pass recomputes every
            // model-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to each nested row binding so they all follow it.
        super.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
        include11.setLifecycleOwner(lifecycleOwner);
        include14.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from registration order: 0 is the model, and 1 to 6 are include12,
        // include7, include11, include15, include14 and include13. A true result asks the base
        // class for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemRoute) object, fieldId);
            case 1 :
                return onChangeInclude12((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 2 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 3 :
                return onChangeInclude11((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 4 :
                return onChangeInclude15((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 5 :
                return onChangeInclude14((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 6 :
                return onChangeInclude13((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRoute Model, int fieldId) {
        // fieldId 0 is the whole-object change id and sets 0x1, which refreshes everything.
        // Property id 11 sets only 0x80, which is in mask 0x181 but not 0x101: with dirty bits
        // 0x80 the next pass rereads only getExpandRoute and updates constraintLayout4 and
        // imageView98's drawable. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude12(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include12, int fieldId) {
        // Only the whole-object change id counts. It sets this row's bit and returns true so a
        // rebind runs, and executeBindingsOn then applies the row's own pending work. The other
        // include handlers repeat this with bits 0x4 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude11(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude15(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude14(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude13(lorvano.m365dashboard.databinding.ItemRouteIncludeBinding Include13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the model or a nested object is null: null strings and
        // false booleans. The int visibilities start at 0 and are always reassigned when their
        // group runs.
        java.lang.String modelVmax = null;
        java.lang.String modelVAvg = null;
        boolean modelIsSelected = false;
        boolean modelNotSelected = false;
        android.graphics.drawable.Drawable modelReturnSelectedDrawableTab = null;
        // Read once, so the whole pass works with a single model instance even if setModel runs
        // meanwhile.
        lorvano.view.viewmodel.item.ItemRoute model = mModel;
        int modelExpandRouteViewVISIBLEViewGONE = 0;
        int modelSprintImportedModelImportedViewVISIBLEViewGONE = 0;
        java.lang.String modelSprintBatteryUsed = null;
        int modelSprintLiveIconViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelExpandRouteIconDrawableExpandIcon = null;
        int modelSprintHasRouteIconViewVISIBLEViewGONE = 0;
        boolean modelExpandRoute = false;
        boolean modelSprintLive = false;
        boolean modelSprintImported = false;
        boolean modelSprintNotImported = false;
        boolean modelSprintHasRoute = false;
        int modelImportedViewGONEViewVISIBLE = 0;
        java.lang.String modelCalculateName = null;
        java.lang.String modelTimeTravel = null;
        lorvano.core.model.Sprint modelSprint = null;
        int modelSelectedViewVISIBLEViewGONE = 0;
        lorvano.core.model.SprintRoutes model_sprint = null;
        java.lang.String modelFormatDate = null;
        java.lang.String modelDistance = null;

        // 0x181 combines model (0x1), expandRoute (0x80) and initial binding (0x100); 0x101 drops
        // the expandRoute bit. A pure expandRoute change therefore skips the inner block.
        if ((dirtyFlags & 0x181L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {

                // Getters run only for a non-null model; with a null model the defaults stay, so
                // imageView5 ends up GONE and mboundView1 gets tab_bg.
                if (model != null) {
                    // read model.vmax
                    modelVmax = model.getVmax();
                    // read model.VAvg
                    modelVAvg = model.getVAvg();
                    // read model.sprint
                    model_sprint = model.getSprint();
                    // read model.timeTravel()
                    modelTimeTravel = model.timeTravel();
                    // read model.selected
                    modelIsSelected = model.isSelected();
                    // read model.calculateName()
                    modelCalculateName = model.calculateName();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.formatDate()
                    modelFormatDate = model.formatDate();
                }
                // The bits ORed into dirtyFlags here and further down, from 0x200 to 0x1000000,
                // change only the local copy and lie outside the 0x181, 0x101 and 0x100 masks
                // tested later, so what is applied depends only on bits 0x1, 0x80 and 0x100.
                if((dirtyFlags & 0x101L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // These values need getSprint() to be non-null; otherwise live stays false and
                // batteryUsed stays null, so imageView12 is GONE and include12 gets a null value.
                if (model_sprint != null) {
                    // read model.sprint.sprint
                    modelSprint = model_sprint.getSprint();
                    // read model.sprint.live
                    modelSprintLive = model_sprint.isLive();
                    // read model.sprint.batteryUsed
                    modelSprintBatteryUsed = model_sprint.getBatteryUsed();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(modelSprintLive) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Selection sets both imageView5's visibility and mboundView1's background:
                // selected shows imageView5 over tab_bg_selected, and unselected hides it over
                // tab_bg.
                modelNotSelected = !modelIsSelected;
                // read model.selected ? View.VISIBLE : View.GONE
                modelSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x101L) != 0) {
                    if(modelNotSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // imported and hasRoute need both the SprintRoutes and its inner Sprint to be
                // non-null; if either is missing, both stay false.
                if (modelSprint != null) {
                    // read model.sprint.sprint.imported
                    modelSprintImported = modelSprint.getImported();
                    // read model.sprint.sprint.hasRoute
                    modelSprintHasRoute = modelSprint.getHasRoute();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if (modelSprintImported) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if (modelSprintHasRoute) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read model.sprint.live ? View.VISIBLE : View.GONE
                modelSprintLiveIconViewVISIBLEViewGONE = ((modelSprintLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.selected ? R.drawable.tab_bg : R.drawable.tab_bg_selected
                modelReturnSelectedDrawableTab = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((modelNotSelected) ? (R.drawable.tab_bg) : (R.drawable.tab_bg_selected)));
                // The negated flag drives constraintLayout6, imageView17, imageView18 and
                // imageView98, the opposite of imageView15 and imageView36. An imported sprint
                // shows 15 and 36 and hides the other four; a non-imported or missing sprint does
                // the reverse.
                modelSprintNotImported = !modelSprintImported;
                // read model.sprint.sprint.imported ? View.VISIBLE : View.GONE
                modelSprintImportedModelImportedViewVISIBLEViewGONE = ((modelSprintImported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.sprint.sprint.hasRoute ? View.VISIBLE : View.GONE
                modelSprintHasRouteIconViewVISIBLEViewGONE = ((modelSprintHasRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x101L) != 0) {
                    if (modelSprintNotImported) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read !model.sprint.sprint.imported ? View.VISIBLE : View.GONE
                modelImportedViewGONEViewVISIBLE = ((modelSprintNotImported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read under mask 0x181, so it refreshes on a full model change and also on property
            // id 11 alone.
            if (model != null) {
                // read model.getExpandRoute()
                modelExpandRoute = model.getExpandRoute();
            }
            if((dirtyFlags & 0x181L) != 0) {
                if (modelExpandRoute) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }

            // read model.getExpandRoute() ? R.drawable.ic_arrow_drop_up_black_24dp : R.drawable.ic_arrow_drop_down_black_24dp
            modelExpandRouteIconDrawableExpandIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView98.getContext(), ((modelExpandRoute) ? (R.drawable.ic_arrow_drop_up_black_24dp) : (R.drawable.ic_arrow_drop_down_black_24dp)));
            // read model.getExpandRoute() ? View.VISIBLE : View.GONE
            modelExpandRouteViewVISIBLEViewGONE = ((modelExpandRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Expand group: expandRoute true gives the up arrow and a visible constraintLayout4; false
        // gives the down arrow and GONE.
        if ((dirtyFlags & 0x181L) != 0) {

            this.constraintLayout4.setVisibility(modelExpandRouteViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView98, modelExpandRouteIconDrawableExpandIcon);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.constraintLayout6.setVisibility(modelImportedViewGONEViewVISIBLE);
            this.imageView12.setVisibility(modelSprintLiveIconViewVISIBLEViewGONE);
            this.imageView15.setVisibility(modelSprintImportedModelImportedViewVISIBLEViewGONE);
            this.imageView17.setVisibility(modelImportedViewGONEViewVISIBLE);
            this.imageView18.setVisibility(modelImportedViewGONEViewVISIBLE);
            this.imageView36.setVisibility(modelSprintImportedModelImportedViewVISIBLEViewGONE);
            this.imageView5.setVisibility(modelSelectedViewVISIBLEViewGONE);
            this.imageView9.setVisibility(modelSprintHasRouteIconViewVISIBLEViewGONE);
            // imageView98's visibility follows the imported state here, while its drawable follows
            // expandRoute above, so the two are refreshed under different masks.
            this.imageView98.setVisibility(modelImportedViewGONEViewVISIBLE);
            // Each nested row gets its value text. The pairing must match the icon and title set
            // under 0x100 below; for example include11 shows timeTravel under the travel-time
            // title and timer icon.
            this.include11.setValue(modelTimeTravel);
            this.include12.setValue(modelSprintBatteryUsed);
            this.include13.setValue(modelFormatDate);
            this.include14.setValue(modelDistance);
            this.include15.setValue(modelVAvg);
            this.include7.setValue(modelVmax);
            // Uses the tab drawable chosen earlier from mboundView1's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelReturnSelectedDrawableTab);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, modelCalculateName);
        }
        // Runs only when 0x100 is present, that is after invalidateAll. Listeners, icons and
        // titles come from resources and fixed callbacks rather than the model, so later model
        // changes do not reapply them.
        if ((dirtyFlags & 0x100L) != 0) {

            // Export, expand, change-name, item-click, show-info, upload and secondary-click
            // buttons each get the callback whose source id selects the matching case below.
            this.imageView17.setOnClickListener(mCallbackExport);
            this.imageView18.setOnClickListener(mCallbackExpand);
            this.imageView21.setOnClickListener(mCallbackChangeName);
            this.imageView36.setOnClickListener(mCallbackItemClick);
            this.imageView37.setOnClickListener(mCallbackShowInfo);
            this.imageView54.setOnClickListener(mCallbackUpload);
            this.imageView9.setOnClickListener(mCallbackClickItemSecondary);
            this.include11.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timer_black_24dp));
            java.lang.String include11TitleJavaLangStringInfBatTravelTime = getRoot().getResources().getString(R.string.inf_bat_travel_time);
            this.include11.setTitle(include11TitleJavaLangStringInfBatTravelTime);
            this.include12.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_battery_full_black_24dp));
            java.lang.String include12TitleJavaLangStringInfoBatteryUsed = getRoot().getResources().getString(R.string.info_battery_used);
            this.include12.setTitle(include12TitleJavaLangStringInfoBatteryUsed);
            this.include13.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_date_range_black_24dp));
            java.lang.String include13TitleJavaLangStringDate = getRoot().getResources().getString(R.string.date);
            this.include13.setTitle(include13TitleJavaLangStringDate);
            this.include14.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_road_with_two_placeholders));
            java.lang.String include14TitleJavaLangStringTitleDistanceTraveled = getRoot().getResources().getString(R.string.title_distance_traveled);
            this.include14.setTitle(include14TitleJavaLangStringTitleDistanceTraveled);
            this.include15.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_speeed_avg));
            java.lang.String include15TitleJavaLangStringTitleSpeedAverage = getRoot().getResources().getString(R.string.title_speed_average);
            this.include15.setTitle(include15TitleJavaLangStringTitleSpeedAverage);
            this.include7.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_max_speed));
            java.lang.String include7TitleJavaLangStringSpeedmax = getRoot().getResources().getString(R.string.speedmax);
            this.include7.setTitle(include7TitleJavaLangStringSpeedmax);
            // The container tap is wired here with the other listeners, so it too is set only on
            // an initial binding pass.
            this.mboundView4.setOnClickListener(mCallbackItemExpand);
        }
        // Runs each nested row's pending bindings now, so the values, icons and titles set above
        // reach its views in this same pass.
        executeBindingsOn(include12);
        executeBindingsOn(include13);
        executeBindingsOn(include11);
        executeBindingsOn(include14);
        executeBindingsOn(include7);
        executeBindingsOn(include15);
    }
    /**
     * Every case copies mModel into a local and does nothing when it is null. An id outside 1 to 8
     * matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Container tap: calls onClickItemExpand without arguments.
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickItemExpand();
                }
                break;
            }
            // Change name, like upload (4) and show info (7), passes the root view's context
            // instead of the tapped view.
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.changeName(getRoot().getContext())
                    model.changeName(getRoot().getContext());
                }
                break;
            }
            // Cases 3 and 5 make the same onClickItem call with the tapped view and getSprint()'s
            // result, passed on as returned; they come from imageView36 and imageView9
            // respectively.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getSprint()
                    lorvano.core.model.SprintRoutes modelGetSprint = model.getSprint();


                    model.onClickItem(callbackArg_0, modelGetSprint);
                }
                break;
            }
            // Upload, from imageView54, passes the root context and the model's SprintRoutes as
            // returned by getSprint.
            case 4: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getSprint()
                    lorvano.core.model.SprintRoutes modelGetSprint = model.getSprint();


                    model.uploadRoute(getRoot().getContext(), modelGetSprint);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getSprint()
                    lorvano.core.model.SprintRoutes modelGetSprint = model.getSprint();




                    model.onClickItem(callbackArg_0, modelGetSprint);
                }
                break;
            }
            // Expand, from imageView18, needs the model, its SprintRoutes and the inner Sprint all
            // to be non-null; a null at any level ends the tap without a call.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model.getSprint() != null
                boolean modelSprintJavaLangObjectNull = false;
                // model.getSprint()
                lorvano.core.model.SprintRoutes modelGetSprint = null;
                // model.getSprint().getSprint()
                lorvano.core.model.Sprint modelGetSprintGetSprint = null;
                // model.getSprint().getSprint() != null
                boolean modelGetSprintGetSprintJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getSprint()
                    modelGetSprint = model.getSprint();


                    modelSprintJavaLangObjectNull = (modelGetSprint) != (null);
                    if (modelSprintJavaLangObjectNull) {




                        // model.getSprint().getSprint()
                        modelGetSprintGetSprint = modelGetSprint.getSprint();


                        modelGetSprintGetSprintJavaLangObjectNull = (modelGetSprintGetSprint) != (null);
                        if (modelGetSprintGetSprintJavaLangObjectNull) {


                            // Passes the tapped view together with the inner Sprint's id, not the
                            // Sprint object itself.
                            model.expand(callbackArg_0, modelGetSprintGetSprint.getId());
                        }
                    }
                }
                break;
            }
            // Show info, from imageView37, takes only the root view's context.
            case 7: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.showInfoOfRoute(getRoot().getContext())
                    model.showInfoOfRoute(getRoot().getContext());
                }
                break;
            }
            // Export, from imageView17, passes the tapped view and the model's SprintRoutes as
            // returned.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getSprint()
                    lorvano.core.model.SprintRoutes modelGetSprint = model.getSprint();


                    model.exportRoute(callbackArg_0, modelGetSprint);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include12
        flag 2 (0x4L): include7
        flag 3 (0x8L): include11
        flag 4 (0x10L): include15
        flag 5 (0x20L): include14
        flag 6 (0x40L): include13
        flag 7 (0x80L): model.expandRoute
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): model.sprint.sprint.hasRoute false
        flag 10 (0x400L): model.sprint.sprint.hasRoute true
        flag 11 (0x800L): model.expandRoute false
        flag 12 (0x1000L): model.expandRoute true
        flag 13 (0x2000L): !model.selected false
        flag 14 (0x4000L): !model.selected true
        flag 15 (0x8000L): model.sprint.sprint.imported false
        flag 16 (0x10000L): model.sprint.sprint.imported true
        flag 17 (0x20000L): model.sprint.live false
        flag 18 (0x40000L): model.sprint.live true
        flag 19 (0x80000L): !model.sprint.sprint.imported false
        flag 20 (0x100000L): !model.sprint.sprint.imported true
        flag 21 (0x200000L): model.expandRoute false
        flag 22 (0x400000L): model.expandRoute true
        flag 23 (0x800000L): model.selected false
        flag 24 (0x1000000L): model.selected true
    flag mapping end*/
}
