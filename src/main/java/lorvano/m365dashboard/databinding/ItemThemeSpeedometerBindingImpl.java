/*
 * Binds an ItemThemeSpeedometerVM to a card that shows a theme's name, author and download count,
 * a trash icon and two included speedometer previews. The style, size and secondary visibility of
 * the previews come from the theme's configSpeedometer list. Clicking the inner layout opens the
 * theme and clicking the trash image deletes it. Dirty bits 0x1 and 0x2 track the two nested
 * bindings, 0x4 the view model and 0x8 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on both nested bindings, so the nested
 * bindings stay in step with the card.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThemeSpeedometerBindingImpl extends ItemThemeSpeedometerBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the number of binding slots; setIncludes(1, ...) says the view at slot 1 hosts two
        // includes of the speedometers layout, whose bindings fill slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"speedometers", "speedometers"},
            new int[] {6, 7},
            new int[] {lorvano.m365dashboard.R.layout.speedometers,
                lorvano.m365dashboard.R.layout.speedometers});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;

    public ItemThemeSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the card, 1 the inner ConstraintLayout, 2 to 4 the text views, 5 the trash
        // image, 6 and 7 the included speedometers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemThemeSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the two nested bindings; slot 7 becomes
        // includeSecondarySpeedometer and slot 6 becomes speedometerConstraint.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[7]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView59.setTag(null);
        // Links the nested binding to this one, so its changes reach onFieldChange through slot 1
        // (and slot 0 for speedometerConstraint below).
        setContainedBinding(this.includeSecondarySpeedometer);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.speedometerConstraint);
        this.textView111.setTag(null);
        this.textView112.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback81 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 drives listener setup, and because it lies inside the 0xc mask it also
                // makes every value rebind.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own flags, so they must be invalidated separately or
        // their views would keep stale values.
        speedometerConstraint.invalidateAll();
        includeSecondarySpeedometer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while either nested binding still has work, even if its own
        // flags are clear.
        if (speedometerConstraint.hasPendingBindings()) {
            return true;
        }
        if (includeSecondarySpeedometer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of the viewModel variable, matching notifyPropertyChanged below; other ids
        // are rejected.
        if (50 == variableId) {
            setViewModel((lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM ViewModel) {
        // The view model is not registered in an observable slot, so only another call to this
        // setter refreshes the card.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same lifecycle owner as the card.
        speedometerConstraint.setLifecycleOwner(lifecycleOwner);
        includeSecondarySpeedometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedometerConstraint((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSecondarySpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedometerConstraint(lorvano.m365dashboard.databinding.SpeedometersBinding SpeedometerConstraint, int fieldId) {
        // Bits 0x1 and 0x2 fall in neither the 0xc mask nor the 0x8 mask, so a change reported by
        // a nested binding only reruns executeBindingsOn for the nested bindings. Example: with
        // flags 0x1, no view of the card itself is touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSecondarySpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeSecondarySpeedometer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleTrash = 0;
        lorvano.view.model.ThemeDto viewModelThemeDto = null;
        boolean viewModelThemeDtoSecondarySpeedometer = false;
        int viewModelThemeDtoCountDownload = 0;
        java.lang.String viewModelThemeDtoUser = null;
        java.lang.String viewModelThemeDtoName = null;
        java.util.List<lorvano.core.model.ConfigSpeedometer> viewModelThemeDtoConfigSpeedometer = null;
        java.lang.String javaLangIntegerCountDownload = null;
        int secondarySpeedometerVisibility = 0;
        lorvano.core.model.ConfigSpeedometer configSpeedometer1 = null;
        lorvano.core.model.ConfigSpeedometer configSpeedometer0 = null;
        int configSpeedometer1SpeedometerStyle = 0;
        int configSpeedometer0SpeedometerSize = 0;
        int configSpeedometer0SpeedometerStyle = 0;
        lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM viewModel = mViewModel;

        // When viewModel is null, every value stays at its default: the trash visibility is 0
        // (View.VISIBLE), the count text is "0", the name and user are null and the secondary
        // speedometer is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleTrash()
                viewModelVisibleTrash = viewModel.visibleTrash();
                // read viewModel.getThemeDto()
                viewModelThemeDto = viewModel.getThemeDto();
            }


            // A null ThemeDto likewise leaves the secondary flag false, the count 0, the strings
            // null and the config list null.
            if (viewModelThemeDto != null) {
                // read viewModel.getThemeDto().secondarySpeedometer
                viewModelThemeDtoSecondarySpeedometer = viewModelThemeDto.getSecondarySpeedometer();
                // read viewModel.getThemeDto().countDownload
                viewModelThemeDtoCountDownload = viewModelThemeDto.getCountDownload();
                // read viewModel.getThemeDto().user
                viewModelThemeDtoUser = viewModelThemeDto.getUser();
                // read viewModel.getThemeDto().name
                viewModelThemeDtoName = viewModelThemeDto.getName();
                // read viewModel.getThemeDto().configSpeedometer
                viewModelThemeDtoConfigSpeedometer = viewModelThemeDto.getConfigSpeedometer();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelThemeDtoSecondarySpeedometer) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.getThemeDto().secondarySpeedometer ? View.VISIBLE : View.GONE
            secondarySpeedometerVisibility = ((viewModelThemeDtoSecondarySpeedometer) ? (View.VISIBLE) : (View.GONE));
            // read Integer.toString(viewModel.getThemeDto().countDownload)
            javaLangIntegerCountDownload = java.lang.Integer.toString(viewModelThemeDtoCountDownload);


            // getFromList returns null for an index outside the list, so a list with one entry
            // leaves configSpeedometer1 null and its style 0.
            if (viewModelThemeDtoConfigSpeedometer != null) {
                // read viewModel.getThemeDto().configSpeedometer[1]
                configSpeedometer1 = getFromList(viewModelThemeDtoConfigSpeedometer, 1);
                // read viewModel.getThemeDto().configSpeedometer[0]
                configSpeedometer0 = getFromList(viewModelThemeDtoConfigSpeedometer, 0);
            }


            // The secondary speedometer uses only the style of entry 1; its size is never read.
            if (configSpeedometer1 != null) {
                // read viewModel.getThemeDto().configSpeedometer[1].speedometerStyle
                configSpeedometer1SpeedometerStyle = configSpeedometer1.getSpeedometerStyle();
            }
            if (configSpeedometer0 != null) {
                // read viewModel.getThemeDto().configSpeedometer[0].speedometerSize
                configSpeedometer0SpeedometerSize = configSpeedometer0.getSpeedometerSize();
                // read viewModel.getThemeDto().configSpeedometer[0].speedometerStyle
                configSpeedometer0SpeedometerStyle = configSpeedometer0.getSpeedometerStyle();
            }
        }
        // Listeners are attached only on full invalidation; they read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView59.setOnClickListener(mCallback81);
            this.mboundView1.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // visibleTrash() returns the visibility constant itself, so it is applied directly.
            this.imageView59.setVisibility(viewModelVisibleTrash);
            // Visibility is set on the included layout's root view, which hides the whole
            // secondary preview when secondarySpeedometer is false.
            this.includeSecondarySpeedometer.getRoot().setVisibility(secondarySpeedometerVisibility);
            // The style int becomes a variable of the nested binding, which it binds during
            // executeBindingsOn below.
            this.includeSecondarySpeedometer.setSpeedometerVisible(configSpeedometer1SpeedometerStyle);
            // The primary speedometer's root receives the size from entry 0 through the app's own
            // binding adapter.
            lorvano.view.util.BindAdapter.speedometerMargin(this.speedometerConstraint.getRoot(), configSpeedometer0SpeedometerSize);
            this.speedometerConstraint.setSpeedometerVisible(configSpeedometer0SpeedometerStyle);
            // The count is shown as digits, for example 42 gives "42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, javaLangIntegerCountDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView112, viewModelThemeDtoUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelThemeDtoName);
        }
        // The nested bindings run last, so they pick up in this same pass the style variables set
        // just above.
        executeBindingsOn(speedometerConstraint);
        executeBindingsOn(includeSecondarySpeedometer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNullViewModelFalloutCallbackAdd1 = false;
        boolean viewModelNotNullViewModelFalloutCallbackAdd = false;
        // mViewModel is read once, so the null check and the call use the same instance.
        lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM viewModel = mViewModel;

        switch(sourceId) {
            // Id 2 is the trash image; a null view model makes the click a no-op.
            case 2: {
                // ViewModel != null
                viewModelNotNullViewModelFalloutCallbackAdd1 = (viewModel) != (null);
                if (viewModelNotNullViewModelFalloutCallbackAdd1) {
                    // ViewModel.deleteTheme(getRoot().getContext())
                    viewModel.deleteTheme(this.getRoot().getContext());
                }
                break;
            }
            // Id 1 is the inner layout; the root view's Context is passed so the view model can
            // act on it.
            case 1: {
                // ViewModel != null
                viewModelNotNullViewModelFalloutCallbackAdd = (viewModel) != (null);
                if (viewModelNotNullViewModelFalloutCallbackAdd) {
                    // ViewModel.onClickTheme(getRoot().getContext())
                    viewModel.onClickTheme(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedometerConstraint
        flag 1 (0x2L): includeSecondarySpeedometer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getThemeDto().secondarySpeedometer ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getThemeDto().secondarySpeedometer ? View.VISIBLE : View.GONE
    flag mapping end*/
}
