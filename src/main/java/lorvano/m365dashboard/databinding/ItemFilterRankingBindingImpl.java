/*
 * Keeps the ranking filter row in step with an ItemFilterVM and the ConfigRanking it returns, and
 * sends the row's clicks back to the view model. setModel and the property-change handlers only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, recomputes just the values whose bits are set, and pushes them onto chips, radio buttons,
 * an icon tint and texts. Two objects are observed: the model as local field 0 and its config as
 * local field 1, which is re-registered on every pass that recomputes values. Eleven click
 * callbacks share one dispatcher, _internalCallbackOnClick, keyed by source id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterRankingBindingImpl extends ItemFilterRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores the chip group at
        // slot 12 and the radio group at slot 13 so the constructor can pass them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 12);
        sViewsWithIds.put(R.id.rgTask, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // 0x1: model, 0x2: configRanking, 0x4: groupByAccount, 0x8: groupByCountry,
    // 0x10: filterByDate, 0x20: listeners not yet set
    private long mDirtyFlags = -1L;

    public ItemFilterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 14-slot array (indexes 0 to 13) before delegating;
        // the slot numbers read in the private constructor must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFilterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the model and id 1 for the config
        // ranking, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null after mapBindings has used it to locate the view.
        this.chipGroupMid.setTag(null);
        this.imageView27.setTag(null);
        this.imageView32.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rbBlue.setTag(null);
        this.rbGreen.setTag(null);
        this.rbRed.setTag(null);
        this.textCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback55 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 10);
        mCallback50 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback48 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback56 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback51 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback49 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback52 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback46 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback54 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 9);
        mCallback53 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        // Schedules the first full bind, which also attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full rebind, because every mask tested in
                // executeBindings (0x3f, 0x27, 0x33, 0x2b, 0x23, 0x21 and 0x20) contains that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; the lock pairs with the
            // one in executeBindings that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this layout uses for the model and must match the id notified in
        // setModel; any other id returns false, telling the caller the variable does not belong
        // here.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemFilterVM Model) {
        // Registering first moves the observer from the old model to the new one, so later
        // property changes on it reach onFieldChange as local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so the whole row is
            // refreshed for the new model, though listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; a true return makes the
        // base class schedule a rebind, and false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemFilterVM) object, fieldId);
            case 1 :
                return onChangeModelConfigRanking((lorvano.view.model.ConfigRanking) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemFilterVM Model, int fieldId) {
        // Id 0 marks a change to the whole model and dirties everything derived from it. Id 6 sets
        // 0x2, which covers only the values read through the config ranking and not the country
        // text. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfigRanking(lorvano.view.model.ConfigRanking ModelConfigRanking, int fieldId) {
        // Each property id dirties the narrowest bit: 17 only the account-grouping chip (0x4), 18
        // only the country-grouping chip and icon (0x8), 14 only the date radio buttons (0x10). Id
        // 0 sets 0x2, which every config-based mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
        lorvano.view.model.ConfigRanking modelConfigRanking = null;
        lorvano.listener.RankingFragmentVMListener modelListener = null;
        java.lang.String modelCountry = null;
        boolean modelCountryNotDefault = false;
        boolean modelConfigRankingGroupByAccount = false;
        java.lang.String groupByAccountText = null;
        boolean modelConfigRankingGroupByCountry = false;
        int groupByCountryColor = 0;
        boolean filterByDateIs0 = false;
        boolean filterByDateIs1 = false;
        boolean filterByDateIs2 = false;
        boolean filterByDateIs3 = false;

        // 0x3f covers every bit that can be set outside this method, so this block is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (Model != null) {
                modelConfigRanking = Model.getConfigRanking();
            }
            // Re-registering on each pass points local field 1 at whichever config the model now
            // returns, so changes on a replaced config object keep arriving.
            updateRegistration(1, modelConfigRanking);

            if ((dirtyFlags & 0x27L) != 0) {
                if (modelConfigRanking != null) {
                    modelConfigRankingGroupByAccount = modelConfigRanking.getGroupByAccount();
                }
                if ((dirtyFlags & 0x27L) != 0) {
                    dirtyFlags |= modelConfigRankingGroupByAccount ? 0x20000L : 0x10000L;
                }
                // Example: with grouping by account on, the chip reads
                // group_ranking_group_scooters; with it off or with no config, it reads
                // group_ranking_group_account.
                groupByAccountText = mboundView5.getResources().getString(modelConfigRankingGroupByAccount
                        ? R.string.group_ranking_group_scooters : R.string.group_ranking_group_account);
            }

            if ((dirtyFlags & 0x33L) != 0) {
                // Starts at 0, so with no config the green button, which stands for value 0, ends
                // up checked.
                int modelConfigRankingFilterByDate = 0;
                if (modelConfigRanking != null) {
                    modelConfigRankingFilterByDate = modelConfigRanking.getFilterByDate();
                }
                // Date filter to button mapping: 0 checks rbGreen, 1 rbRed, 2 mboundView9 and 3
                // rbBlue; a value outside 0 to 3 leaves all four unchecked.
                filterByDateIs3 = modelConfigRankingFilterByDate == 3;
                filterByDateIs0 = modelConfigRankingFilterByDate == 0;
                filterByDateIs1 = modelConfigRankingFilterByDate == 1;
                filterByDateIs2 = modelConfigRankingFilterByDate == 2;
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= filterByDateIs3 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= filterByDateIs0 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= filterByDateIs1 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= filterByDateIs2 ? 0x80L : 0x40L;
                }
            }

            if ((dirtyFlags & 0x2bL) != 0) {
                if (modelConfigRanking != null) {
                    modelConfigRankingGroupByCountry = modelConfigRanking.getGroupByCountry();
                }
                if ((dirtyFlags & 0x2bL) != 0) {
                    dirtyFlags |= modelConfigRankingGroupByCountry ? 0x800L : 0x400L;
                }
                // The icon is green while grouping by country is on and dark red when it is off or
                // there is no config; the color is resolved through imageView32.
                groupByCountryColor = getColorFromResource(imageView32,
                        modelConfigRankingGroupByCountry ? R.color.greenEnable : android.R.color.holo_red_dark);
            }

            // The listener is fetched again when the model or the whole config changes (0x23),
            // since it is passed to closeChip together with the config.
            if ((dirtyFlags & 0x23L) != 0) {
                if (Model != null) {
                    modelListener = Model.getListener();
                }
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (Model != null) {
                    // getCountry needs a Context, which is taken from the root view.
                    modelCountry = Model.getCountry(this.getRoot().getContext());
                }
                // the close icon is only enabled while a country other than the placeholder is shown
                modelCountryNotDefault = !mboundView4.getResources().getString(R.string.country).equals(modelCountry);
            }
        }
        // Listeners are attached only on a full invalidation; the callback objects are final, so
        // later passes have no need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.chipGroupMid.setOnClickListener(mCallback48);
            this.imageView27.setOnClickListener(mCallback47);
            this.imageView32.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback49);
            this.mboundView5.setOnClickListener(mCallback50);
            this.mboundView6.setOnClickListener(mCallback51);
            this.mboundView9.setOnClickListener(mCallback54);
            this.rbBlue.setOnClickListener(mCallback53);
            this.rbGreen.setOnClickListener(mCallback52);
            this.rbRed.setOnClickListener(mCallback55);
            this.textCountry.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the untinted icon
            // while the chip's close icon state is still updated.
            if ((getBuildSdkInt() >= 21)) {
                this.imageView32.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(groupByCountryColor));
            }
            this.mboundView6.setCloseIconEnabled(modelConfigRankingGroupByCountry);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The same country string fills both the country chip and textCountry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCountry);
            this.mboundView4.setCloseIconEnabled(modelCountryNotDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, modelCountry);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // closeChip gets each chip with its index (1 country, 2 account grouping, 3 country
            // grouping) plus the current listener and config; both are null when no model is set.
            lorvano.view.viewmodel.item.ItemFilterVM.closeChip(this.mboundView4, 1, modelListener, modelConfigRanking);
            lorvano.view.viewmodel.item.ItemFilterVM.closeChip(this.mboundView5, 2, modelListener, modelConfigRanking);
            lorvano.view.viewmodel.item.ItemFilterVM.closeChip(this.mboundView6, 3, modelListener, modelConfigRanking);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupByAccountText);
            // The close icon is enabled only while grouping by account is on.
            this.mboundView5.setCloseIconEnabled(modelConfigRankingGroupByAccount);
        }
        // Each button is checked for the same value its click sends in _internalCallbackOnClick:
        // rbGreen 0, rbRed 1, mboundView9 2, rbBlue 3.
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, filterByDateIs2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBlue, filterByDateIs3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGreen, filterByDateIs0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRed, filterByDateIs1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map to views as follows. 1 is textCountry, calling removeFilter. 2
        // (imageView27) and 4 (the country chip) both call onclickFilter with textCountry. 3 is
        // chipGroupMid, calling settingsGroups. 5 is the account chip. 6 (the country-grouping
        // chip) and 11 (imageView32) both call onClickGroupBy. 7 to 10 set the date filter. Every
        // case does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.removeFilter(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onclickFilter(getRoot().getContext(), textCountry);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.settingsGroups(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onclickFilter(getRoot().getContext(), textCountry);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickGroupByAccount(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickGroupBy(getRoot().getContext());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickChangeFilterByDate(callbackArg_0, 0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickChangeFilterByDate(callbackArg_0, 3);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickChangeFilterByDate(callbackArg_0, 2);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickChangeFilterByDate(callbackArg_0, 1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                lorvano.view.viewmodel.item.ItemFilterVM Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onClickGroupBy(getRoot().getContext());
                }
                break;
            }
        }
    }

}
