/*
 * Declares the views and the model slot for R.layout.item_stats: a BarChart, two text views and a
 * nullable ItemStatsVM. The subclass implements setModel and the binding of model data. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads taking an Object component, which call ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemStatsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartStats23;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView9;

  /**
   * Set only through the subclass's setModel, and getModel returns it unchanged, including null.
   */
  @Bindable
  protected ItemStatsVM mModel;

  /**
   * The subclass finds these three views in the inflated layout and passes them in.
   * _localFieldCount reserves its observable slots.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartStats23, TextView textView78, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartStats23 = chartStats23;
    this.textView78 = textView78;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable ItemStatsVM model);

  @Nullable
  public ItemStatsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the card is not added
    // to it.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the card detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, null, false, component);
  }

  public static ItemStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what lets the base class build the right binding for an existing view
    // before it is cast here.
    return (ItemStatsBinding)bind(component, view, R.layout.item_stats);
  }
}
