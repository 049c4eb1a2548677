/*
 * Keeps a route download group header in step with its ItemRouteDownloadHeaderVM. setModel and
 * model change reports set bits in mDirtyFlags. executeBindings then reads the model's
 * RouteServerHeader to fill the country name, flag, expand arrow and route total. Only the model
 * itself is observed, so header fields show new values only after the model reports a change or a
 * new model is set. A single click listener on the root card calls the model's onClickExpand.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRouteHeaderDownloadBindingImpl extends ItemRouteHeaderDownloadBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and all five views are found by their
        // binding tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRouteHeaderDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRouteHeaderDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observable slot, used for the model; the header object itself
        // is never registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBoxCheckbox.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shareIcon.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both the 0x3 and 0x2 masks, so the first pass fills the texts
                // and attaches the click listener.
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
        // Uses the same variable id as the route item binding's model. Any other id returns false
        // without changing anything.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM Model) {
        // Moves the observable slot to the new model, so the previous model's reports no longer
        // dirty this binding.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM Model, int fieldId) {
        // Only field id 0 counts. Reports for specific model fields are ignored and do not refresh
        // the header.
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
            // Reads and clears the flags under the lock, so a change arriving during this pass is
            // bound later instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM model = mModel;
        java.lang.String modelRouteServerHeaderCountry = null;
        java.lang.String javaLangStringRutas0 = null;
        android.graphics.drawable.Drawable modelExpandRouteDownloadShareIconAndroidRDrawableIcArrowDropUpBlack24dpShareIconAndroidRDrawableIcArrowDropDownBlack24dp = null;
        lorvano.view.model.RouteServerHeader modelRouteServerHeader = null;
        java.lang.String modelRouteServerHeaderCountryGetName = null;
        boolean modelExpandRouteDownload = false;
        com.mukesh.countrypicker.Country modelRouteServerHeaderCountryGetCountryByISO = null;
        int modelRouteServerHeaderTotal = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.routeServerHeader
                    modelRouteServerHeader = model.getRouteServerHeader();
                }


                // With a null header, expand stays false, country stays null and total stays 0, so
                // the arrow points down and the total reads "Rutas 0".
                if ((dirtyFlags & 0x3L) != 0) {
                        if (modelRouteServerHeader != null) {
                            // read model.routeServerHeader.expandRouteDownload
                            modelExpandRouteDownload = modelRouteServerHeader.getExpandRouteDownload();
                            // read model.routeServerHeader.country
                            modelRouteServerHeaderCountry = modelRouteServerHeader.getCountry();
                            // read model.routeServerHeader.total
                            modelRouteServerHeaderTotal = modelRouteServerHeader.getTotal();
                        }


                        if((dirtyFlags & 0x3L) != 0) {
                            if(modelExpandRouteDownload) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }


                        // read Country.getCountryByISO(model.routeServerHeader.country)
                        modelRouteServerHeaderCountryGetCountryByISO = com.mukesh.countrypicker.Country.getCountryByISO(modelRouteServerHeaderCountry);
                        // read model.routeServerHeader.expandRouteDownload ? ic_arrow_drop_up_black_24dp : ic_arrow_drop_down_black_24dp
                        modelExpandRouteDownloadShareIconAndroidRDrawableIcArrowDropUpBlack24dpShareIconAndroidRDrawableIcArrowDropDownBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(shareIcon.getContext(), modelExpandRouteDownload ? R.drawable.ic_arrow_drop_up_black_24dp : R.drawable.ic_arrow_drop_down_black_24dp);


                        // When the lookup yields null, the name stays null and checkBoxCheckbox
                        // gets a null text, while the flag still receives the raw country code.
                        if (modelRouteServerHeaderCountryGetCountryByISO != null) {
                            // read Country.getCountryByISO(model.routeServerHeader.country).getName()
                            modelRouteServerHeaderCountryGetName = modelRouteServerHeaderCountryGetCountryByISO.getName();
                        }


                        // read ("Rutas " + model.routeServerHeader.total)
                        javaLangStringRutas0 = ("Rutas " + modelRouteServerHeaderTotal);
                }
        }
        // All four header views depend on the same data, so one mask covers them. A total of 12 is
        // shown as "Rutas 12", an expanded header gets the up arrow, and a collapsed one gets the
        // down arrow.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxCheckbox, modelRouteServerHeaderCountryGetName);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.imageView2, modelRouteServerHeaderCountry);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, modelExpandRouteDownloadShareIconAndroidRDrawableIcArrowDropUpBlack24dpShareIconAndroidRDrawableIcArrowDropDownBlack24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, javaLangStringRutas0);
        }
        // The listener is attached only on full invalidation. It reads mModel when tapped, so a
        // model swap needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The source id is not checked because this binding has only one listener. A null model
        // makes the tap do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onClickExpand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: invalidate all
        0x4L / 0x8L: model.routeServerHeader.expandRouteDownload false / true
    flag mapping end*/
}
