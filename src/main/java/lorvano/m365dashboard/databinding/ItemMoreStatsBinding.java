/*
 * Wraps the single button of the more-stats item layout. The layout has no bound variables, so the
 * binding only inflates or attaches to it and exposes button5. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.item_more_stats, using DataBindingUtil's default component
 * where none is passed.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreStatsBinding extends ViewDataBinding {

  @NonNull
  public final Button button5;

  /**
   * The observed field count goes straight to the base class; the subclass passes 0, since nothing
   * is watched.
   */
  protected ItemMoreStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
  }

  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // places getRoot() itself.
    return (ItemMoreStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_stats, null, false,
        component);
  }

  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; false uses root only for layout
    // parameters.
    return (ItemMoreStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_stats, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemMoreStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to build the binding over a view already inflated from item_more_stats.
    return (ItemMoreStatsBinding) bind(component, view, R.layout.item_more_stats);
  }
}
