/*
 * Binds a purchasable item to a card. Price and description come from the item's SkuDetails,
 * imageView5 shows only when the item is bought, and the animation is loaded from the model's
 * image config. Only the model is observed for changes; the NoAdsVM is stored just for the tap
 * handler, which asks it to buy the model's item. Dirty bits: 0x1 is the model, 0x2 is noads, 0x4
 * is a full invalidation.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPayBindingImpl extends ItemPayBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card container and guideline2 are found by id, at slots 5 and 6. Slots 0 to 4
        // come from layout tags, and only those views have their tags cleared below.
        sViewsWithIds.put(R.id.activity_register_ticket__cv__container, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views (slots 0 to 6) in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        this.textView6.setTag(null);
        this.watchAnimation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 after mCallback77 exists, so the first pass attaches the tap listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Ids 25 and 29 select the model and the NoAdsVM. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemBuyVM) variable);
        }
        else if (29 == variableId) {
            setNoads((lorvano.view.viewmodel.NoAdsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemBuyVM Model) {
        // Registers the model in observer slot 0, so its later change events come back through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setNoads(@Nullable lorvano.view.viewmodel.NoAdsVM Noads) {
        // No observer is registered here, and bit 0x2 lies outside the 0x5 mask. Setting noads
        // alone therefore rewrites no view; the new value is used on the next tap.
        this.mNoads = Noads;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemBuyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemBuyVM Model, int fieldId) {
        // Only field id 0, the whole-object change notice, marks the model dirty. Single-property
        // notices are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, every value stays null or false: imageView5 is hidden, both
        // texts are set to null, and loadJson gets null.
        int modelItemPayBoughtViewVISIBLEViewGONE = 0;
        lorvano.core.model.ConfigLottie modelImage = null;
        lorvano.view.model.ItemPay modelItemPay = null;
        java.lang.String modelSkuDetailsDescription = null;
        lorvano.view.viewmodel.item.ItemBuyVM model = mModel;
        lorvano.view.viewmodel.NoAdsVM noads = mNoads;
        java.lang.String modelSkuDetailsPrice = null;
        boolean modelItemPayBought = false;
        com.android.billingclient.api.SkuDetails modelItemPaySkuDetails = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.image
                    modelImage = model.image();
                    // read model.itemPay
                    modelItemPay = model.getItemPay();
                }
                // itemPay may be null. In that case bought stays false and no SkuDetails are read.
                if (modelItemPay != null) {
                    // read model.itemPay.bought
                    modelItemPayBought = modelItemPay.isBought();
                    // read model.itemPay.skuDetails
                    modelItemPaySkuDetails = modelItemPay.getSkuDetails();
                }


                // Bits 0x8 and 0x10 only record the branch taken and are not read again.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelItemPayBought) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.itemPay.bought ? View.VISIBLE : View.GONE
                    modelItemPayBoughtViewVISIBLEViewGONE = ((modelItemPayBought) ? View.VISIBLE : View.GONE);

                // Price and description come from the same SkuDetails object, so either both are
                // set or both stay null.
                if (modelItemPaySkuDetails != null) {
                    modelSkuDetailsDescription = modelItemPaySkuDetails.getDescription();
                    modelSkuDetailsPrice = modelItemPaySkuDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView5.setVisibility(modelItemPayBoughtViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, modelSkuDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelSkuDetailsDescription);
            lorvano.view.util.BindAdapter.loadJson(this.watchAnimation, modelImage);
        }
        // The tap listener is attached only on a full invalidation, so replacing the model keeps
        // the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback77);
        }
    }

    /**
     * Reads both fields once, so the checks and the call see the same objects. The purchase starts
     * only when both noads and model are set; otherwise the tap is ignored. The item passed to buy
     * is read at tap time and may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemBuyVM model = mModel;
        // noads != null
        boolean modelJavaLangObjectNull = false;
        // noads
        lorvano.view.viewmodel.NoAdsVM noads = mNoads;



        modelJavaLangObjectNull = (noads) != (null);
        if (modelJavaLangObjectNull) {




            // model != null
            boolean modelJavaLangObjectNull1 = false;



            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {


                noads.buy(callbackArg_0, model.getItemPay());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
