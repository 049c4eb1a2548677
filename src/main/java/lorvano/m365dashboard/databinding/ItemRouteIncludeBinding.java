/*
 * Declares the view holder for the include layout R.layout.item_route_include, with one image and
 * two text views. It carries three nullable bindable values: a title, a value string and an image
 * drawable. Each setter is abstract and left to a concrete subclass, which stores into the
 * matching protected field that the getter returns. Static inflate and bind overloads create or
 * attach to the layout, defaulting the component to DataBindingUtil's default one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.graphics.drawable.Drawable;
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
public abstract class ItemRouteIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView31;

    /**
     * mTitle, mValue and mSrcImg stay null until the subclass setters run, and each getter returns
     * whatever was last stored.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue;

    @Bindable
    protected Drawable mSrcImg;

    protected ItemRouteIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView17, TextView textView29, TextView textView31) {
        // _localFieldCount comes from the subclass and sizes the base class's table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView17 = imageView17;
        this.textView29 = textView29;
        this.textView31 = textView31;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setSrcImg(@Nullable Drawable SrcImg);

    @Nullable
    public Drawable getSrcImg() {
        return mSrcImg;
    }

    @NonNull
    public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRouteIncludeBinding>inflateInternal(inflater, R.layout.item_route_include, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null parent and no attaching, so the root view has no parent
        // layout parameters until the caller adds it.
        return ViewDataBinding.<ItemRouteIncludeBinding>inflateInternal(inflater, R.layout.item_route_include, null, false, component);
    }

    public static ItemRouteIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteIncludeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_route_include view; the cast assumes the view was
        // inflated from that layout.
        return (ItemRouteIncludeBinding)bind(component, view, R.layout.item_route_include);
    }
}
