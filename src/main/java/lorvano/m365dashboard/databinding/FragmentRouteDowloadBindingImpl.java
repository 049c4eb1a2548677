/*
 * Binds a RouteDownloadFragmentVM to the route download screen, a FrameLayout root holding a
 * RecyclerView and an included loading_layout binding. setModel and the model's property
 * notifications only set bits in mDirtyFlags. executeBindings later snapshots those bits, pushes
 * the loading state, icon and adapter for the bits that are set, then runs the included binding.
 * Bit 0x4 marks the fixed settings; invalidateAll sets it, and the constructor calls invalidateAll
 * once.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRouteDowloadBindingImpl extends FragmentRouteDowloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots, and the root FrameLayout in slot 0 holds one
        // loading_layout include whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {lorvano.m365dashboard.R.layout.loading_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final lorvano.m365dashboard.databinding.LoadingLayoutBinding loadingLayout;

    public FragmentRouteDowloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRouteDowloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, number 0, which is the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loadingLayout = (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[2];
        // Marks the include as contained here, so executeBindings ends by running its pending
        // bindings.
        setContainedBinding(this.loadingLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x5 and 0x7 masks. This one bit therefore makes the next
                // pass read every model value and re-apply the fixed include settings.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty bits, so it is invalidated separately.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending bindings count as well, since this binding flushes them.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the model variable id, and any other id is rejected with false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.RouteDownloadFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.RouteDownloadFragmentVM Model) {
        // Moves the field-0 observer to the new model so its notifications reach onChangeModel. A
        // null Model just drops the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.RouteDownloadFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.RouteDownloadFragmentVM Model, int fieldId) {
        // Only two notifications are acted on: fieldId 0 (the whole model) sets 0x1, and fieldId 4
        // sets 0x2, the adapterRouteDownload bit. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used with a null model: no error text, no progress, the loading layout GONE and
        // no adapter.
        java.lang.String modelErrorRoutes = null;
        boolean modelFindRoutes = false;
        lorvano.adapter.AdapterRouteDownload modelAdapterRouteDownload = null;
        int modelVisibleLayoutLoadingViewVISIBLEViewGONE = 0;
        boolean modelVisibleLayoutLoading = false;
        lorvano.view.viewmodel.RouteDownloadFragmentVM model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is the model bit plus the constant bit. These three values are read together
            // after setModel, invalidateAll or a fieldId 0 notification, but not on an
            // adapter-only change.
            if((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.findRoutes
                    modelFindRoutes = model.getFindRoutes();
                    // read model.errorRoutes
                    modelErrorRoutes = model.getErrorRoutes();
                    // read model.visibleLayoutLoading
                    modelVisibleLayoutLoading = model.getVisibleLayoutLoading();
                }
                if(modelFindRoutes) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(modelVisibleLayoutLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read model.visibleLayoutLoading ? View.VISIBLE : View.GONE
                modelVisibleLayoutLoadingViewVISIBLEViewGONE = (modelVisibleLayoutLoading) ? View.VISIBLE : View.GONE;
            }
            // Read whenever 0x1, 0x2 or 0x4 is set. For example, a fieldId 4 notification gives
            // dirtyFlags 0x2, which skips the block above and only re-reads and re-sets the
            // adapter.
            if (model != null) {
                // read model.adapterRouteDownload
                modelAdapterRouteDownload = model.getAdapterRouteDownload();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // visibleLayoutLoading drives both the include's root visibility and its
            // visibleConstraint. findRoutes shows its progress, and errorRoutes becomes its text.
            this.loadingLayout.getRoot().setVisibility(modelVisibleLayoutLoadingViewVISIBLEViewGONE);
            this.loadingLayout.setProgressShow(modelFindRoutes);
            this.loadingLayout.setTextFindDevice(modelErrorRoutes);
            this.loadingLayout.setVisibleConstraint(modelVisibleLayoutLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed include settings, applied once per full pass: no device search, the route
            // search icon, and the fab shown.
            this.loadingLayout.setFindDevices(false);
            this.loadingLayout.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), lorvano.m365dashboard.R.drawable.ic_search_route));
            this.loadingLayout.setVisibleFab(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null adapter detaches any previous one.
            this.recyclerView.setAdapter(modelAdapterRouteDownload);
        }
        // Runs the include's pending bindings after the values above have been set on it, so they
        // take effect in this pass.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: model.adapterRouteDownload
        0x4L: constant bindings
        0x8L / 0x10L: model.visibleLayoutLoading false / true
        0x20L / 0x40L: model.findRoutes false / true
      flag mapping end*/
}
