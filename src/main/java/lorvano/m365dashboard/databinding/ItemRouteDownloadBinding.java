/*
 * Declares the view holder for the route download list item layout. It keeps typed references to
 * the item's views and a nullable bindable ItemRouteDownloadVM. Static inflate overloads create a
 * fresh layout, and bind overloads attach to one that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component along. A concrete subclass supplies
 * setModel, which stores the model in mModel for getModel to return.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRouteDownloadVM;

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
public abstract class ItemRouteDownloadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline9;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView11;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final ImageView imageView35;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView64;

    /**
     * Written only by the subclass's setModel. It stays null until a model is set, and getModel
     * returns whatever was last stored here.
     */
    @Bindable
    protected ItemRouteDownloadVM mModel;

    protected ItemRouteDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guideline9,
        de.hdodenhof.circleimageview.CircleImageView imageView11, ImageView imageView24,
        ImageView imageView34, ImageView imageView35, TextView textView16, TextView textView44,
        TextView textView64) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // the number of observable slots it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline9 = guideline9;
        this.imageView11 = imageView11;
        this.imageView24 = imageView24;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.textView16 = textView16;
        this.textView44 = textView44;
        this.textView64 = textView64;
    }

    public abstract void setModel(@Nullable ItemRouteDownloadVM Model);

    @Nullable
    public ItemRouteDownloadVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_route_download and returns the binding created for it;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_route_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and is laid out
        // without a parent's layout parameters.
        return ViewDataBinding.<ItemRouteDownloadBinding>inflateInternal(inflater, R.layout.item_route_download, null, false, component);
    }

    public static ItemRouteDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds this layout instead of inflating a new one; the cast
        // assumes the view came from R.layout.item_route_download.
        return (ItemRouteDownloadBinding)bind(component, view, R.layout.item_route_download);
    }
}
