/*
 * Declares the view references and the model field for the item_ranking row layout, along with the
 * static ways to get a binding for it. inflate builds a new view tree from that layout, while bind
 * wraps an existing view already inflated from it. ItemRankingBindingImpl fills the fields through
 * the constructor and implements setModel, whose value getModel reads back.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRankingItemVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All view fields are final and set once in the constructor, so each binding keeps the same views
 * for its whole life.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView flagView;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final CircleImageView imageColorChart;
    @NonNull
    public final TextView textElementChart;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView45;
    // variables
    @Bindable
    protected ItemRankingItemVM mModel;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; ItemRankingBindingImpl
     * passes 2, one for the model and one for its config.
     */
    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagView
        , Guideline guideline14
        , CircleImageView imageColorChart
        , TextView textElementChart
        , TextView textView43
        , TextView textView45
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagView = flagView;
        this.guideline14 = guideline14;
        this.imageColorChart = imageColorChart;
        this.textElementChart = textElementChart;
        this.textView43 = textView43;
        this.textView45 = textView45;
    }
    /**
     * Abstract so the implementation can register the model for change tracking and schedule a
     * rebind as well as store it.
     */
    public abstract void setModel(@Nullable ItemRankingItemVM Model);
    @Nullable
    public ItemRankingItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
        // layout parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
    }
    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_ranking; the cast assumes the binding found for that layout
        // is an ItemRankingBinding.
        return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
    }
}
