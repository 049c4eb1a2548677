/*
 * Declares the views and the model slot for R.layout.item_switch_chart: a material Chip, a Switch,
 * a TextView and a nullable ItemExpandChart model. The subclass has to provide setModel. The
 * static inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads taking an Object component. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemExpandChart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ItemSwitchChartBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip3;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView9;

  /**
   * Written only by the subclass's setModel. getModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected ItemExpandChart mModel;

  /**
   * The subclass locates the Chip, Switch and TextView in the inflated layout and passes them
   * here. The count of observable slots goes to the base class.
   */
  protected ItemSwitchChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip3, Switch switch1, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip3 = chip3;
    this.switch1 = switch1;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setModel(@Nullable ItemExpandChart model);

  @Nullable
  public ItemExpandChart getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSwitchChartBinding>inflateInternal(inflater, R.layout.item_switch_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no container layout
    // parameters.
    return ViewDataBinding.<ItemSwitchChartBinding>inflateInternal(inflater, R.layout.item_switch_chart, null, false, component);
  }

  public static ItemSwitchChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSwitchChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The layout id tells the base class which binding
    // to create before the cast.
    return (ItemSwitchChartBinding)bind(component, view, R.layout.item_switch_chart);
  }
}
