/*
 * Declares the view holder for the route download group header layout, with typed references to
 * two text views, a flag image and an arrow image, plus a nullable bindable
 * ItemRouteDownloadHeaderVM. Static inflate and bind overloads create or attach to
 * R.layout.item_route_header_download. The overloads without a component use DataBindingUtil's
 * default one, and the subclass's setModel fills mModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemRouteHeaderDownloadBinding extends ViewDataBinding {
    /**
     * Holds the country name text, which the subclass writes on each binding pass.
     */
    @NonNull
    public final TextView checkBoxCheckbox;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView textView7;

    /**
     * Set only through the subclass's setModel; getModel returns the last value stored, or null
     * before any model is set.
     */
    @Bindable
    protected ItemRouteDownloadHeaderVM mModel;

    protected ItemRouteHeaderDownloadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView checkBoxCheckbox, ImageView imageView2, ImageView shareIcon,
        TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxCheckbox = checkBoxCheckbox;
        this.imageView2 = imageView2;
        this.shareIcon = shareIcon;
        this.textView7 = textView7;
    }

    public abstract void setModel(@Nullable ItemRouteDownloadHeaderVM Model);

    @Nullable
    public ItemRouteDownloadHeaderVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRouteHeaderDownloadBinding>inflateInternal(inflater, R.layout.item_route_header_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null parent and no attaching, so the caller must add the root
        // view itself.
        return ViewDataBinding.<ItemRouteHeaderDownloadBinding>inflateInternal(inflater, R.layout.item_route_header_download, null, false, component);
    }

    public static ItemRouteHeaderDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteHeaderDownloadBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches to an existing view of R.layout.item_route_header_download instead of
        // inflating; the cast assumes the view uses that layout.
        return (ItemRouteHeaderDownloadBinding)bind(component, view, R.layout.item_route_header_download);
    }
}
