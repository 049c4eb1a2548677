/*
 * Binds an ItemRankingHeaderVM to a profile ranking card. The card shows the current user's name,
 * picture and position, plus a three-place podium with country flags, medals and distances. It
 * also routes seven click targets back to the view model. Setting the model, a change in the
 * model's properties, or invalidateAll sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then reads and clears those bits and updates only the views they reach. Bit 0x1
 * marks a new model or a whole-model change, 0x2 a change of property id 32, and 0x4 the full pass
 * that also attaches listeners and fixed resources.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.view.model.User;
import lorvano.view.viewmodel.item.ItemRankingHeaderVM;
import lorvano.view.viewmodel.item.ItemRankingItemVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so all seven clickable views share one dispatch method,
 * keyed by the id each listener was created with.
 */
public class ItemProfileRankingBindingImpl extends ItemProfileRankingBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views that are found only by
     * id, so mapBindings needs neither.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array; index 0 is the root CardView
     * and indices 1 to 18 are the views updated below.
     */
    public ItemProfileRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProfileRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: slot 0 holds the model, registered in setModel.
        // The casts follow the parameter order of ItemProfileRankingBinding's constructor, not the
        // index order, so the two must stay in step.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        // Clears the tag each view carried in the layout now that it has been located and stored
        // in a field.
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView28.setTag(null);
        this.imageView29.setTag(null);
        this.imageView43.setTag(null);
        this.imageView50.setTag(null);
        this.imageView51.setTag(null);
        this.imageView52.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView42.setTag(null);
        this.textView46.setTag(null);
        this.textView50.setTag(null);
        this.textView53.setTag(null);
        this.textView56.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        this.textView66.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for the same view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 7);
        mCallback42 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 4);
        mCallback38 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 5);
        // Sets bit 0x4 and schedules the first executeBindings, the pass that attaches click
        // listeners and sets the fixed position label and medal icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone reaches every block in executeBindings
                // because the 0x5 and 0x7 masks both include it, so other pending bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a value older than the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of this binding's model variable, the same id setModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding untouched.
        if (25 == variableId) {
            setModel((ItemRankingHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemRankingHeaderVM Model) {
        // Moves the observer in slot 0 to this model, so onFieldChange hears property changes from
        // the current model rather than the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules
        // executeBindings for bit 0x1.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemRankingHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemRankingHeaderVM Model, int fieldId) {
        // Field id 0 signals that the whole model changed, so it sets the same bit as a new model.
        // Id 32 sets only 0x2, which re-evaluates the position visibility alone. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits inside the lock, so a change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so every value in this pass comes from the same model
        // reference.
        ItemRankingHeaderVM model = mModel;
        // Defaults for a null model or null users: null texts, false flags and 0 for visibilities,
        // which equals View.VISIBLE.
        String modelTotalKm = null;
        String thirdCountry = null;
        String firstCountry = null;
        String secondCountry = null;
        String userImage = null;
        String userUserName = null;
        boolean userUserNameEmpty = false;
        int customImageVisibility = 0;
        String modelPositionRankingTotal = null;
        String modelCustomGroupEnable = null;
        String thirdDistance = null;
        int podiumVisibility = 0;
        String firstDistance = null;
        String secondDistance = null;
        String modelPositionTitleRanking = null;
        int userNameEmptyVisibility = 0;
        int positionVisibility = 0;

        // Any of bits 0x1, 0x2 or 0x4 enters this block; the inner 0x5 test then narrows which
        // values are read.
        if ((dirtyFlags & 0x7L) != 0) {
            // These values come only from the model's own getters, so they are read for a new
            // model or a full pass (0x1 or 0x4) and skipped for a property-32 change alone.
            if ((dirtyFlags & 0x5L) != 0) {
                int modelFilterByDate = 0;
                User thirdUser = null;
                User firstUser = null;
                User secondUser = null;
                User user = null;
                boolean userLogin = false;

                // With a null model everything here keeps its default: the filter stays 0, so the
                // podium is hidden, and the user fields stay null.
                if (model != null) {
                    modelTotalKm = model.getTotalKm();
                    // Indices 0, 1 and 2 select first, second and third place, both for the
                    // distance texts and for the podium users whose countries pick the flags.
                    firstDistance = model.distance(0);
                    modelPositionRankingTotal = model.getPositionRankingTotal();
                    secondDistance = model.distance(1);
                    modelCustomGroupEnable = model.getCustomGroupEnable();
                    thirdDistance = model.distance(2);
                    modelFilterByDate = model.getFilterByDate();
                    thirdUser = model.getPositionRanking(2);
                    firstUser = model.getPositionRanking(0);
                    secondUser = model.getPositionRanking(1);
                    user = model.getUser();
                    modelPositionTitleRanking = model.getPositionTitleRanking(getRoot().getContext());
                }
                // Any nonzero filter value counts as a date filter being set.
                boolean filterByDateSet = modelFilterByDate != 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (filterByDateSet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Each podium user may be null, which leaves its country null when it is passed to
                // setFlag.
                if (thirdUser != null) {
                    thirdCountry = thirdUser.getCountry();
                }
                if (firstUser != null) {
                    firstCountry = firstUser.getCountry();
                }
                if (secondUser != null) {
                    secondCountry = secondUser.getCountry();
                }
                if (user != null) {
                    userLogin = user.getLogin();
                    userImage = user.getImage();
                    userUserName = user.getUserName();
                }
                // the podium is only shown when a date filter is active
                podiumVisibility = filterByDateSet ? View.VISIBLE : View.GONE;
                // A null image counts as not containing "#".
                boolean userImageContains = userImage != null ? userImage.contains("#") : false;
                // Only an exact empty string counts as empty; a null user name keeps
                // userUserNameEmpty false, so the buttons stay visible and the name view gets null
                // text.
                if (userUserName != null) {
                    userUserNameEmpty = userUserName.equals("");
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (userUserNameEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // The custom-image icon shows only when the user is logged in and the image
                // contains "#". For example, a logged-in user with a null image gets GONE.
                boolean customImage = userLogin & userImageContains;
                // An empty name hides imageView13, imageView29 and imageView43, the share, refresh
                // and scooter click targets.
                userNameEmptyVisibility = userUserNameEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (customImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                customImageVisibility = customImage ? View.VISIBLE : View.GONE;
            }
            // a position of -1 means the user has no ranking position
            boolean noPosition = (model != null ? model.getPositionRanking() : 0) == -1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (noPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // This runs for every pending bit, including 0x2, so a property-32 change toggles only
            // this value; with a null model the position reads as 0 and the views stay visible.
            positionVisibility = noPosition ? View.GONE : View.VISIBLE;
        }
        String userNameText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty name shows the ranking_invited string, loaded from textView42's resources;
            // any other name, or null, is used as is.
            userNameText = userUserNameEmpty ? textView42.getResources().getString(R.string.ranking_invited) : userUserName;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners, the position label and the medal icons do not depend on the model, so
            // they are set only when bit 0x4 is present. Listener ids route clicks: 1 root card to
            // moveToPosition, 2 imageView28 to help, 3 imageView11 and 4 imageView12 to
            // profilePicker, 5 imageView29 to refresh, 6 imageView13 to sharedProfile, 7
            // imageView43 to onClickScooter.
            this.imageView11.setOnClickListener(mCallback39);
            this.imageView12.setOnClickListener(mCallback40);
            this.imageView13.setOnClickListener(mCallback42);
            this.imageView28.setOnClickListener(mCallback38);
            this.imageView29.setOnClickListener(mCallback41);
            this.imageView43.setOnClickListener(mCallback43);
            this.mboundView0.setOnClickListener(mCallback37);
            TextViewBindingAdapter.setText(this.textView53, textView53.getResources().getString(R.string.position));
            TextViewBindingAdapter.setDrawableStart(this.textView57, AppCompatResources.getDrawable(textView57.getContext(), R.drawable.ic_gold_medal));
            TextViewBindingAdapter.setDrawableStart(this.textView58, AppCompatResources.getDrawable(textView58.getContext(), R.drawable.ic_silver_medal));
            TextViewBindingAdapter.setDrawableStart(this.textView59, AppCompatResources.getDrawable(textView59.getContext(), R.drawable.ic_bronze_medal));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two false arguments are fixed for the header, whereas ranking rows pass
            // groupByCountry in the fourth position.
            ItemRankingItemVM.setImage(this.imageView11, userUserName, userImage, false, false);
            this.imageView12.setVisibility(customImageVisibility);
            this.imageView13.setVisibility(userNameEmptyVisibility);
            this.imageView29.setVisibility(userNameEmptyVisibility);
            this.imageView43.setVisibility(userNameEmptyVisibility);
            // The three flags and the three medal texts share podiumVisibility, so the whole
            // podium appears or disappears together.
            this.imageView50.setVisibility(podiumVisibility);
            ItemRankingItemVM.setFlag(this.imageView50, firstCountry);
            this.imageView51.setVisibility(podiumVisibility);
            ItemRankingItemVM.setFlag(this.imageView51, secondCountry);
            this.imageView52.setVisibility(podiumVisibility);
            ItemRankingItemVM.setFlag(this.imageView52, thirdCountry);
            TextViewBindingAdapter.setText(this.textView42, userNameText);
            TextViewBindingAdapter.setText(this.textView46, modelPositionRankingTotal);
            TextViewBindingAdapter.setText(this.textView50, modelCustomGroupEnable);
            TextViewBindingAdapter.setText(this.textView56, modelPositionTitleRanking);
            TextViewBindingAdapter.setText(this.textView57, firstDistance);
            this.textView57.setVisibility(podiumVisibility);
            TextViewBindingAdapter.setText(this.textView58, secondDistance);
            this.textView58.setVisibility(podiumVisibility);
            TextViewBindingAdapter.setText(this.textView59, thirdDistance);
            this.textView59.setVisibility(podiumVisibility);
            TextViewBindingAdapter.setText(this.textView66, modelTotalKm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The position total, custom-group text, position label and total km are hidden
            // together when the position is -1.
            this.textView46.setVisibility(positionVisibility);
            this.textView50.setVisibility(positionVisibility);
            this.textView53.setVisibility(positionVisibility);
            this.textView66.setVisibility(positionVisibility);
        }
    }
    /**
     * OnClickListener.Listener Callback.
    */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor; every case reads
        // mModel at click time and does nothing when it is null.
        switch(sourceId) {
                case 1: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model.User
                    User modelUser = null;
                    // model.User != null
                    boolean modelUserJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelUser = model.getUser();
                        modelUserJavaLangObjectNull = (modelUser) != (null);
                        if (modelUserJavaLangObjectNull) {
                            // Passes the current user's name to moveToPosition; nothing happens
                            // when the model has no user.
                            model.moveToPosition(modelUser.getUserName());
                        }
                    }
                    break;
                }
                case 2: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        model.help(getRoot().getContext());
                    }
                    break;
                }
                case 3: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        // Ids 3 and 4 both hand the clicked view to profilePicker, so imageView11
                        // and imageView12 behave the same.
                        model.profilePicker(callbackArg);
                    }
                    break;
                }
                case 4: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        model.profilePicker(callbackArg);
                    }
                    break;
                }
                case 5: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        // The refresh, share and scooter cases pass the root's context rather than
                        // the clicked view.
                        model.refresh(getRoot().getContext());
                    }
                    break;
                }
                case 6: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        model.sharedProfile(getRoot().getContext());
                    }
                    break;
                }
                case 7: {
                    ItemRankingHeaderVM model = mModel;
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        model.onClickScooter(getRoot().getContext());
                    }
                    break;
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
