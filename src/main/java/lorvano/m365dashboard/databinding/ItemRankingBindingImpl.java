/*
 * Binds an ItemRankingItemVM to one ranking row: the user's picture, name text, position number,
 * distance and country flag, plus a click on the whole card. Two observed objects are tracked: the
 * model in slot 0 and the model's ConfigRanking in slot 1. executeBindings re-registers slot 1 on
 * each pass, so it follows whatever config the model currently returns. In mDirtyFlags, bit 0x1
 * marks a model change, 0x2 a whole-config change, 0x4 config property 18 and 0x8 a full pass.
 * executeBindings refreshes only the views those bits reach.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.view.model.ConfigRanking;
import lorvano.view.model.UserRanking;
import lorvano.view.viewmodel.item.ItemRankingItemVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRankingBindingImpl extends ItemRankingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // guideline14 has an id but no bound value, so this table tells mapBindings to place it in
        // slot 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback22;

    public ItemRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root CardView, indices 1 to 5 the bound views, and 6 the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the model (0) and its config (1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Guideline) bindings[6]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.flagView.setTag(null);
        this.imageColorChart.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textElementChart.setTag(null);
        this.textView43.setTag(null);
        this.textView45.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches every block in executeBindings because each mask tested there (0xf,
                // 0x9 and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // 25 is the model variable's id, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (25 == variableId) {
            setModel((ItemRankingItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemRankingItemVM Model) {
        // Moves the slot-0 observer to the new model; the config observer is updated later, in
        // executeBindings.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the config, so its changes go to onChangeModelConfig.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemRankingItemVM) object, fieldId);
            case 1 :
                return onChangeModelConfig((ConfigRanking) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemRankingItemVM Model, int fieldId) {
        // Only a whole-model change (id 0) is handled; other model property ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfig(ConfigRanking ModelConfig, int fieldId) {
        // A whole-config change sets 0x2 and property 18 sets 0x4. Either one re-runs the flag
        // visibility and the picture, but leaves the texts and the flag image unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ItemRankingItemVM model = mModel;
        boolean modelConfigGroupByCountry = false;
        boolean userRankingCountryEmpty = false;
        String distance = null;
        String modelPosition = null;
        String userRankingCountry = null;
        String textUser = null;
        String userRankingImage = null;
        String userRankingUserName = null;
        int flagViewVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            UserRanking userRanking = null;
            ConfigRanking modelConfig = null;

            if (model != null) {
                userRanking = model.getUserRanking();
                modelConfig = model.getConfig();
            }
            // Runs on every pass, even for a config-only change, so if the model now returns a
            // different ConfigRanking the observer moves to it.
            updateRegistration(1, modelConfig);

            if (userRanking != null) {
                userRankingImage = userRanking.getImage();
                userRankingUserName = userRanking.getUserName();
                userRankingCountry = userRanking.getCountry();
            }
            if (modelConfig != null) {
                modelConfigGroupByCountry = modelConfig.getGroupByCountry();
            }
            // Only an exact empty string counts as no country; a null country is not empty, so its
            // flag visibility then follows groupByCountry alone.
            if (userRankingCountry != null) {
                userRankingCountryEmpty = userRankingCountry.equals("");
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (userRankingCountryEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Distance, user text and position come only from the model, so they are recomputed
            // just for a new model or a full pass. With a null model the position stays 0 and is
            // shown as "0".
            if ((dirtyFlags & 0x9L) != 0) {
                int position = 0;
                if (model != null) {
                    // userRanking is null here when the model returned none.
                    distance = model.distance(userRanking);
                    textUser = model.textUser();
                    position = model.getPosition();
                }
                modelPosition = String.valueOf(position);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the flag is hidden without a country or when grouping by country
            boolean hideFlag = userRankingCountryEmpty ? true : modelConfigGroupByCountry;
            if ((dirtyFlags & 0xfL) != 0) {
                if (hideFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Examples: a country of "" gives GONE whatever the config; a non-empty country gives
            // VISIBLE with groupByCountry false and GONE with it true.
            flagViewVisibility = hideFlag ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.flagView.setVisibility(flagViewVisibility);
            // groupByCountry is also passed to setImage, so the picture is redrawn whenever the
            // config changes.
            ItemRankingItemVM.setImage(this.imageColorChart, userRankingUserName, userRankingImage, modelConfigGroupByCountry, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The flag image is set only together with the texts, so a config change alone does
            // not reload it.
            ItemRankingItemVM.setFlag(this.flagView, userRankingCountry);
            TextViewBindingAdapter.setText(this.textElementChart, distance);
            TextViewBindingAdapter.setText(this.textView43, textUser);
            TextViewBindingAdapter.setText(this.textView45, modelPosition);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The card listener depends on nothing in the model, so it is attached only on a full
            // pass.
            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    /**
     * OnClickListener.Listener Callback.
    */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // With a single listener sourceId is not checked; the model is read at click time, and a
        // null model ignores the click.
        ItemRankingItemVM model = this.mModel;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onclickItemRanking(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
