/*
 * Abstract binding for the fragment_route_dowload layout, holding its RecyclerView and the
 * RouteDownloadFragmentVM variable. Its static inflate and bind helpers return an instance for
 * that layout.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.RouteDownloadFragmentVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRouteDowloadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Set only through the subclass's setModel, which also schedules a rebind. getModel returns it
     * as is and may return null.
     */
    @Bindable
    protected RouteDownloadFragmentVM mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentRouteDowloadBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable RouteDownloadFragmentVM Model);

    @Nullable
    public RouteDownloadFragmentVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The four-argument overload casts the
        // result of inflateInternal to this type.
        return inflate(inflater, root, attachToRoot, (Object) DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRouteDowloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_route_dowload, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (Object) DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (FragmentRouteDowloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_route_dowload, null, false, component);
    }

    public static FragmentRouteDowloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRouteDowloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_route_dowload instead of inflating a new
        // one.
        return (FragmentRouteDowloadBinding)bind(component, view, R.layout.fragment_route_dowload);
    }
}
