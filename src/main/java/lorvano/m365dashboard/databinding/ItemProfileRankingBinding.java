/*
 * Declares the binding for the item_profile_ranking layout: one bindable ItemRankingHeaderVM and
 * eighteen view references (nine ImageViews and nine TextViews) that a subclass fills from its
 * view lookup. Static inflate and bind methods create the binding either by inflating the layout
 * or by wrapping a view that already exists. The overloads without a component argument use the
 * app's default binding component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRankingHeaderVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileRankingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ItemRankingHeaderVM mModel;

    /**
     * Each view field is final and set once in the constructor, so callers reach the views
     * directly without searching the tree.
     */
    public final android.widget.ImageView imageView11;
    public final android.widget.ImageView imageView12;
    public final android.widget.ImageView imageView13;
    public final android.widget.ImageView imageView28;
    public final android.widget.ImageView imageView29;
    public final android.widget.ImageView imageView43;
    public final android.widget.ImageView imageView50;
    public final android.widget.ImageView imageView51;
    public final android.widget.ImageView imageView52;
    public final android.widget.TextView textView42;
    public final android.widget.TextView textView46;
    public final android.widget.TextView textView50;
    public final android.widget.TextView textView53;
    public final android.widget.TextView textView56;
    public final android.widget.TextView textView57;
    public final android.widget.TextView textView58;
    public final android.widget.TextView textView59;
    public final android.widget.TextView textView66;
    /**
     * The parameter order must match the order in which the subclass passes views from its lookup
     * array. Swapping two views of the same type would bind them to the wrong fields without any
     * cast error.
     */
    protected ItemProfileRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView11
        , android.widget.ImageView imageView12
        , android.widget.ImageView imageView13
        , android.widget.ImageView imageView28
        , android.widget.ImageView imageView29
        , android.widget.ImageView imageView43
        , android.widget.ImageView imageView50
        , android.widget.ImageView imageView51
        , android.widget.ImageView imageView52
        , android.widget.TextView textView42
        , android.widget.TextView textView46
        , android.widget.TextView textView50
        , android.widget.TextView textView53
        , android.widget.TextView textView56
        , android.widget.TextView textView57
        , android.widget.TextView textView58
        , android.widget.TextView textView59
        , android.widget.TextView textView66
    ) {
        // _localFieldCount sets how many observer slots the base class keeps for observable
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView43 = imageView43;
        this.imageView50 = imageView50;
        this.imageView51 = imageView51;
        this.imageView52 = imageView52;
        this.textView42 = textView42;
        this.textView46 = textView46;
        this.textView50 = textView50;
        this.textView53 = textView53;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView66 = textView66;
    }
    /**
     * Abstract, so the subclass can store the value in mModel, mark its dirty bits and schedule a
     * rebind. Until then getModel returns null.
     */
    public abstract void setModel(@Nullable ItemRankingHeaderVM Model);
    @Nullable
    public ItemRankingHeaderVM getModel() { return mModel; }

    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast matches because inflateInternal builds the binding registered for
        // R.layout.item_profile_ranking.
        return (ItemProfileRankingBinding)inflateInternal(inflater, R.layout.item_profile_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the new view starts detached and has no
        // container layout parameters.
        return (ItemProfileRankingBinding)inflateInternal(inflater, R.layout.item_profile_ranking, null, false, component);
    }
    /**
     * For a view already inflated from item_profile_ranking: it wraps that view instead of
     * creating a new one.
     */
    public static ItemProfileRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfileRankingBinding)bind(component, view, R.layout.item_profile_ranking);
    }
}
