/*
 * Keeps the content_no_ads views in step with a NoAdsVM: a RecyclerView adapter, a progress bar
 * driven by loadingBilling and an error text driven by errorBilling. setModel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits, re-reads only
 * what they cover and updates the views. The two LiveData values are observed through slots 0 and
 * 1, which are registered during executeBindings rather than in setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentNoAdsBindingImpl extends ContentNoAdsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 4 to 6 hold views that have ids but no expressions
        // and are never updated here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar_ads, 6);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ContentNoAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots. Slot 0 is the root CoordinatorLayout, slot 1 the
        // RecyclerView kept privately as mboundView1, and slots 2 and 3 the progress bar and the
        // error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentNoAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar3.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // Sets only the inflate bit 0x8, which every update mask includes, so the first pass
        // updates all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own bits count.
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
        // Only variable id 25 maps to setModel; other ids return false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.NoAdsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.NoAdsVM Model) {
        // The model itself is not observed; only bit 0x4 is set, and the LiveData inside it are
        // registered again on the next executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadingBilling and slot 1 is errorBilling, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingBilling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelErrorBilling((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingBilling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingBilling, int fieldId) {
        // A loadingBilling change sets 0x1, so only the progress bar block (mask 0xd) runs on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorBilling(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorBilling, int fieldId) {
        // An errorBilling change sets 0x2, which selects only the error text block (mask 0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0xc (model or inflate) guards the adapter; 0xd adds the loadingBilling bit and
        // 0xe adds the errorBilling bit.
        lorvano.view.viewmodel.NoAdsVM model = mModel;
        lorvano.adapter.AdapterItemPay modelAdapterItemPay = null;
        int modelLoadingBillingValueBooleanVISIBLEViewGONE = 0;
        java.lang.String modelErrorBillingValue = null;
        int modelErrorBillingValueBooleanGONEViewVISIBLE = 0;
        java.lang.Boolean modelLoadingBillingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingBillingValue = false;
        boolean modelErrorBillingValueIsEmpty = false;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.adapterItemPay
                        modelAdapterItemPay = model.getAdapterItemPay();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingBilling = null;
                if (model != null) {
                    // read model.loadingBilling
                    modelLoadingBilling = model.getLoadingBilling();
                }
                // Registering on each matching pass moves the observation when the model returns a
                // different LiveData instance; a null LiveData leaves slot 0 unobserved.
                updateLiveDataRegistration(0, modelLoadingBilling);

                // safeUnbox turns a null value or a missing LiveData into false, so the progress
                // bar stays GONE until loadingBilling holds true.
                if (modelLoadingBilling != null) {
                    // read model.loadingBilling.getValue()
                    modelLoadingBillingValue = modelLoadingBilling.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingBilling.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingBillingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingBillingValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingBillingValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingBilling.getValue()) ? View.VISIBLE : View.GONE
                    modelLoadingBillingValueBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingBillingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorBilling = null;
                if (model != null) {
                    // read model.errorBilling
                    modelErrorBilling = model.getErrorBilling();
                }
                updateLiveDataRegistration(1, modelErrorBilling);

                if (modelErrorBilling != null) {
                    // read model.errorBilling.getValue()
                    modelErrorBillingValue = modelErrorBilling.getValue();
                }

                // An empty string gives GONE and any other text gives VISIBLE. A null value leaves
                // isEmpty false, so textView13 is then VISIBLE as well.
                if (modelErrorBillingValue != null) {
                    // read model.errorBilling.getValue().isEmpty()
                    modelErrorBillingValueIsEmpty = modelErrorBillingValue.isEmpty();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelErrorBillingValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.errorBilling.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    modelErrorBillingValueBooleanGONEViewVISIBLE = ((modelErrorBillingValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The adapter is set only for a new model or on inflate; changes inside the adapter are
        // not observed here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setAdapter(modelAdapterItemPay);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar3.setVisibility(modelLoadingBillingValueBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text and its visibility come from the same errorBilling value, so they always
            // update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, modelErrorBillingValue);
            this.textView13.setVisibility(modelErrorBillingValueBooleanGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.loadingBilling
        flag 1 (0x2L): model.errorBilling
        flag 2 (0x4L): model
        flag 3 (0x8L): inflate
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingBilling.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingBilling.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.errorBilling.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.errorBilling.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
