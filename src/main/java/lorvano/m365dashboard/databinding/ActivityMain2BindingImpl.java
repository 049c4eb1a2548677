/*
 * Binds the stats screen to a StatsVM, observing both the model (local id 0) and the included
 * loading layout (local id 1). setModel and model change notifications set bit 0x1, and full
 * invalidation sets 0x4. executeBindings snapshots the bits, reads the model's getters once, and
 * pushes the values into the included loading layout, the RecyclerView's adapter and the toolbar
 * subtitle. The loading icon and the floating button visibility depend on nothing in the model, so
 * they are set only on full invalidation.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 1, the ConstraintLayout stored as test, contains loading_layout,
        // whose binding lands in slot 4, and appBar gets slot 5 through its id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the model at id 0 and include9 at id 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.include9);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChartHistoryWithFilter.setTag(null);
        this.test.setTag(null);
        this.toolbarStats.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both branches: 0x4 & 0x4 loads the icon, and 0x4 & 0x5 pushes
                // the model values.
                mDirtyFlags = 0x4L;
        }
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.StatsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.StatsVM Model) {
        // The model is registered as an observable at id 0, so its change notifications reach
        // onChangeModel; a new model replaces the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.StatsVM) object, fieldId);
            case 1 :
                return onChangeInclude9((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.StatsVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change reported for any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(lorvano.m365dashboard.databinding.LoadingLayoutBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither 0x5 nor 0x4, so an include9 change only leads to a
                    // pass that ends in executeBindingsOn(include9).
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
            // The bits are taken and cleared under the lock, so changes made during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.StatsVM model = mModel;
        java.lang.String modelSubTitleText = null;
        java.lang.String modelTextMessage = null;
        int modelVisibleLoadingViewGONEViewVISIBLE = 0;
        lorvano.adapter.AdapterStats adapter = null;
        android.graphics.drawable.Drawable mboundView21AndroidDrawableIcLoadingStats = null;
        boolean modelVisibleLoading = false;
        boolean modelShowLoading = false;
        boolean modelLoading = false;

        // 0x5 means the model was set or changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model the defaults stand: the adapter, subtitle and message are null and
                // all booleans are false, which leaves the loading root VISIBLE.
                if (model != null) {
                    // read model.visibleLoading
                    modelVisibleLoading = model.getVisibleLoading();
                    // read model.adapterStats
                    adapter = model.getAdapterStats();
                    // read model.subTitleText
                    modelSubTitleText = model.getSubTitleText();
                    // read model.textMessage
                    modelTextMessage = model.getTextMessage();
                    // read model.showLoading
                    modelShowLoading = model.getShowLoading();
                    // read model.isLoading
                    modelLoading = model.isLoading();
                }
            // Bits 0x10 and 0x8 record which branch of visibleLoading was taken, as the flag
            // mapping below lists.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelVisibleLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (model.visibleLoading) ? (View.GONE) : (View.VISIBLE)
                modelVisibleLoadingViewGONEViewVISIBLE = ((modelVisibleLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon is loaded through AppCompatResources from the root's Context, which allows
            // vector drawables on older platform versions.
            mboundView21AndroidDrawableIcLoadingStats = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_loading_stats);
            this.include9.setSrcImg(mboundView21AndroidDrawableIcLoadingStats);
            this.include9.setVisibleFab(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root visibility is the inverse of visibleLoading: true makes the included root
            // GONE while setVisibleConstraint also receives true.
            this.include9.getRoot().setVisibility(modelVisibleLoadingViewGONEViewVISIBLE);
            this.include9.setFindDevices(modelShowLoading);
            this.include9.setProgressShow(modelLoading);
            this.include9.setTextFindDevice(modelTextMessage);
            this.include9.setVisibleConstraint(modelVisibleLoading);
            // The adapter instance is taken from the model on each pass, so a null model passes a
            // null adapter.
            this.rvChartHistoryWithFilter.setAdapter(adapter);
            this.toolbarStats.setSubtitle(modelSubTitleText);
        }
        // Runs include9's pending bindings after its variables were set above.
        executeBindingsOn(include9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include9
        flag 2 (0x4L): null
        flag 3 (0x8L): visibleLoading ? 0x10L : 0x8L
        flag 4 (0x10L): visibleLoading ? 0x10L : 0x8L
    flag mapping end*/
}
