/*
 * Binds a SettingsProfileRankingVM to a country row with three views: a container whose visibility
 * follows the model's visibleChangeCountry flag, a flag image, and a text view that shows a
 * country name. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes those bits, reads the model once and pushes the values to the views. The
 * country code is the model's own country, or the user's country when the model's is empty. Clicks
 * on the text or the image reach the model's onClickSelectCountry through
 * _internalCallbackOnClick.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.SettingsProfileRankingVM;
import lorvano.view.viewmodel.item.ItemRankingItemVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mukesh.countrypicker.Country;

public class SettingsProfileRankingBindingImpl extends SettingsProfileRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means a new model and 0x2 means a full rebind. Bits 0x4 to 0x20 are set inside
     * executeBindings to record branch choices, and 0x20 is what allows the user's country to be
     * read.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback90;

    public SettingsProfileRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the container, 2 the text view and 3 the image,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsProfileRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.constraintLayout8.setTag(null);
        this.imageView48.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView80.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback90 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which costs nothing because 0x2
                // alone passes the 0x3 mask that 0x1 would.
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
        // Only id 25 is accepted; any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.SettingsProfileRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.SettingsProfileRankingVM Model) {
        // Re-points slot 0 at the new model so that the old model's notifications no longer reach
        // this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the values but does not reattach the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.SettingsProfileRankingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.SettingsProfileRankingVM Model, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. Any other id returns
        // false, and the views keep their values until the next setModel or invalidateAll.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibleChangeCountryViewVISIBLEViewGONE = 0;
        java.lang.String codigo = null;
        boolean ModelVisibleChangeCountry = false;
        java.lang.String modelCountryName = null;
        SettingsProfileRankingVM model = mModel;
        java.lang.String modelCountry = null;
        boolean modelCountryEmpty = false;
        java.lang.String modelUserCountry = null;
        lorvano.view.model.User modelUser = null;

        // Passes after setModel (0x1) or invalidateAll (0x2). With a null model every local keeps
        // its default, so the container becomes GONE and codigo stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.country
                    modelCountry = model.getCountry();
                    // read model.visibleChangeCountry
                    ModelVisibleChangeCountry = model.getVisibleChangeCountry();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(ModelVisibleChangeCountry) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.country.isEmpty()
                if (modelCountry != null) {
                    // A null country leaves modelCountryEmpty false, so codigo becomes null
                    // instead of falling back to the user's country.
                    modelCountryEmpty = modelCountry.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCountryEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.visibleChangeCountry ? View.VISIBLE : View.GONE
                modelVisibleChangeCountryViewVISIBLEViewGONE = ((ModelVisibleChangeCountry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20 is set only when the model's country is the empty string. For example, a
        // country of "" with a user whose country is "ES" gives codigo "ES".
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }


                // A null user leaves modelUserCountry null, so the fallback code is null too.
                if (modelUser != null) {
                    // read model.user.country
                    modelUserCountry = modelUser.getCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.country.isEmpty() ? model.user.country : model.country
                codigo = ((modelCountryEmpty) ? (modelUserCountry) : (modelCountry));
                // When getCountryByISO returns null, modelCountryName stays null and the text view
                // receives that null.
                Country countryByIso = Country.getCountryByISO(codigo);
                if (countryByIso != null) {
                    modelCountryName = countryByIso.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three updates use the same 0x3 mask, so the flag image and the name always come
            // from the same codigo.
            this.constraintLayout8.setVisibility(modelVisibleChangeCountryViewVISIBLEViewGONE);
            ItemRankingItemVM.setFlag(this.imageView48, codigo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView80, modelCountryName);
        }
        // Only a full rebind attaches the listeners; setModel never sets 0x2, so the listeners
        // stay in place across model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView48.setOnClickListener(mCallback90);
            this.textView80.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.SettingsProfileRankingVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Both source ids lead to onClickSelectCountry with the root view's context; a click while
        // no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onClickSelectCountry(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onClickSelectCountry(getRoot().getContext());
                }
                break;
            }
        }
    }

}
