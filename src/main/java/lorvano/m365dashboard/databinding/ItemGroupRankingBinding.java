/*
 * Base binding for the group ranking row: it holds the four views the layout exposes and the bound
 * ItemGroupVM, and its static factories inflate or bind R.layout.item_group_ranking, leaving
 * setModel to the concrete binding. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemGroupVM;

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

public abstract class ItemGroupRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView65;

  /**
   * Set by the concrete setModel and only read by getModel, so it is null until a model is bound.
   */
  @Bindable
  protected ItemGroupVM mModel;

  protected ItemGroupRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView41, ImageView imageView42, ImageView imageView5, TextView textView65) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView5 = imageView5;
    this.textView65 = textView65;
  }

  public abstract void setModel(@Nullable ItemGroupVM model);

  @Nullable
  public ItemGroupVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupRankingBinding>inflateInternal(inflater, R.layout.item_group_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupRankingBinding>inflateInternal(inflater, R.layout.item_group_ranking, null, false, component);
  }

  @NonNull
  public static ItemGroupRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_group_ranking; the cast depends on the view
    // coming from that layout.
    return (ItemGroupRankingBinding)bind(component, view, R.layout.item_group_ranking);
  }
}
