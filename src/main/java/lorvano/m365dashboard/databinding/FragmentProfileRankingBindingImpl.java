/*
 * Fills the profile views from ProfileRankingVM.getUser(). The user name goes to textView47, and
 * together with the image it feeds the imageView11 helper. The country code drives flagView and,
 * through Country.getCountryByISO, the country name shown in textView62. Dirty bit 0x1 marks a
 * model change and 0x2 a full invalidation, and executeBindings recomputes everything when either
 * is set. Only a whole-object notification (field id 0) or a new setModel call triggers a refresh,
 * so a change to a single user property is not picked up on its own.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileRankingBindingImpl extends FragmentProfileRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five views
        // through the layout itself: slot 0 is the root and slots 1 to 4 are the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Uses five slots, indexes 0 to 4, matching the casts in the private constructor.
     */
    public FragmentProfileRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flagView.setTag(null);
        this.imageView11.setTag(null);
        // The ConstraintLayout root has no public field, so it is kept in a private one; its tag
        // is cleared like those of the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView47.setTag(null);
        this.textView62.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x2 and replaces any pending bits; 0x2 alone passes the 0x3 test, so a full
     * recompute still follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 25 is the id of the "model" variable
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ProfileRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 0 on the new model, sets bit 0x1, notifies observers for variable 25 and
     * requests a rebind, even when the model is unchanged or null.
     */
    public void setModel(@Nullable lorvano.view.viewmodel.ProfileRankingVM Model) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.ProfileRankingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; a notification for any single property returns false and leaves the
     * views as they are.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.ProfileRankingVM Model, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock before reading the model, so changes that
        // arrive during the pass stay recorded for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.ProfileRankingVM model = mModel;
        java.lang.String modelUserGetCountry = null;
        lorvano.view.model.UserRanking modelUser = null;
        java.lang.String modelUserGetCountryJavaLangStringGetName = null;
        java.lang.String modelUserGetUserName = null;
        com.mukesh.countrypicker.Country javaComMukeshCountryPickerCountryGetCountryByISOModelUserGetCountry = null;
        java.lang.String modelUserGetImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step guards against null: a null model gives a null user, and a null user
                // leaves country, name and image null. All four views are still updated with those
                // null values.
                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }


                if (modelUser != null) {
                    // read model.user.country
                    modelUserGetCountry = modelUser.getCountry();
                    // read model.user.userName
                    modelUserGetUserName = modelUser.getUserName();
                    // read model.user.image
                    modelUserGetImage = modelUser.getImage();
                }


                // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country)
                javaComMukeshCountryPickerCountryGetCountryByISOModelUserGetCountry = com.mukesh.countrypicker.Country.getCountryByISO(modelUserGetCountry);


                // getName is read only when the ISO lookup returns a Country; otherwise textView62
                // receives null text.
                if (javaComMukeshCountryPickerCountryGetCountryByISOModelUserGetCountry != null) {
                    // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country).getName()
                    modelUserGetCountryJavaLangStringGetName = javaComMukeshCountryPickerCountryGetCountryByISOModelUserGetCountry.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setFlag and setImage are static helpers on ItemRankingItemVM, called here with this
            // layout's views; the two boolean arguments to setImage are fixed values.
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.flagView, modelUserGetCountry);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView11, modelUserGetUserName, modelUserGetImage, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, modelUserGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, modelUserGetCountryJavaLangStringGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
