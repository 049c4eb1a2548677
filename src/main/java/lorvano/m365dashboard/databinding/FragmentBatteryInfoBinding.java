/*
 * Declares the view references and the BatteryInfoVM slot for the fragment_battery_info layout,
 * plus static factories that inflate or attach a binding for it; a concrete subclass supplies
 * setModel. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. That overload hands R.layout.fragment_battery_info to ViewDataBinding's
 * inflateInternal or bind. The view fields are final and assigned once in the constructor, so a
 * binding keeps pointing at the views it was created with.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout limitSwitchBottomSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBatteryInfo;
    /**
     * getModel returns this field; only the subclass's setModel writes it.
     */
    @Bindable
    protected lorvano.view.viewmodel.BatteryInfoVM mModel;

    protected FragmentBatteryInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.FrameLayout limitSwitchBottomSheet
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.recyclerview.widget.RecyclerView rvBatteryInfo
    ) {
        // _localFieldCount sizes the parent's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.limitSwitchBottomSheet = limitSwitchBottomSheet;
        this.mainContent = mainContent;
        this.rvBatteryInfo = rvBatteryInfo;
    }
    public abstract void setModel(@Nullable lorvano.view.viewmodel.BatteryInfoVM Model);
    @Nullable
    public lorvano.view.viewmodel.BatteryInfoVM getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is false, root only supplies layout parameters for
        // the inflated tree.
        return androidx.databinding.ViewDataBinding.<FragmentBatteryInfoBinding>inflateInternal(inflater, R.layout.fragment_battery_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned detached and without layout parameters from
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentBatteryInfoBinding>inflateInternal(inflater, R.layout.fragment_battery_info, null, false, component);
    }
    @NonNull
    public static FragmentBatteryInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree that was inflated from fragment_battery_info.
        return (FragmentBatteryInfoBinding)bind(component, view, R.layout.fragment_battery_info);
    }
}
