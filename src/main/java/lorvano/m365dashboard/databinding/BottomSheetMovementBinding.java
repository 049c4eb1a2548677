/*
 * Declares the bindable views and the model slot for the bottom_sheet_movement layout, along with
 * static factories that create a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind call with this layout's id and casts the result to this type.
 * setModel is left to the concrete binding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BottomSheetMovementBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheet;
    @NonNull
    public final android.view.View extraSpace;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupRanking;
    /**
     * Holds the current model, which subclasses write in setModel and getModel returns; it stays
     * null until one is set.
     */
    @Bindable
    protected BottomSheetOnMovementVM mModel;

    /**
     * The local field count passed up sizes the base class's table of observed objects.
     */
    protected BottomSheetMovementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView bottomSheet
        , android.view.View extraSpace
        , androidx.recyclerview.widget.RecyclerView rvGroupRanking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.extraSpace = extraSpace;
        this.rvGroupRanking = rvGroupRanking;
    }
    public abstract void setModel(@Nullable lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM model);
    @Nullable
    public lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM getModel() {
        return mModel;
    }
    @NonNull
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component; when attachToRoot is true the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetMovementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.bottom_sheet_movement, root, attachToRoot, component);
    }
    @NonNull
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back unattached and without parent
        // layout params.
        return (BottomSheetMovementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.bottom_sheet_movement, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static lorvano.m365dashboard.databinding.BottomSheetMovementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BottomSheetMovementBinding)bind(component, view, lorvano.m365dashboard.R.layout.bottom_sheet_movement);
    }

}
