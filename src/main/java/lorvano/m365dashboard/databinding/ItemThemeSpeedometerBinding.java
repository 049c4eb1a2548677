/*
 * Abstract binding for the item_theme_speedometer layout. It holds the card's image and text
 * views, two nested SpeedometersBinding instances for the included speedometer layouts, and the
 * bindable ItemThemeSpeedometerVM. The static inflate and bind factories hand the layout id to the
 * data binding runtime, which returns the concrete subclass. That subclass implements
 * setViewModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM;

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

public abstract class ItemThemeSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView59;

  /**
   * This is a whole nested binding for an included speedometers layout, not a plain view, so
   * callers reach its views through it.
   */
  @NonNull
  public final SpeedometersBinding includeSecondarySpeedometer;

  @NonNull
  public final SpeedometersBinding speedometerConstraint;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView39;

  @Bindable
  protected ItemThemeSpeedometerVM mViewModel;

  protected ItemThemeSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView59, SpeedometersBinding includeSecondarySpeedometer,
      SpeedometersBinding speedometerConstraint, TextView textView111, TextView textView112,
      TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView59 = imageView59;
    this.includeSecondarySpeedometer = includeSecondarySpeedometer;
    this.speedometerConstraint = speedometerConstraint;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView39 = textView39;
  }

  public abstract void setViewModel(@Nullable ItemThemeSpeedometerVM viewModel);

  @Nullable
  public ItemThemeSpeedometerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theme_speedometer into the optional parent; as with LayoutInflater,
    // attachToRoot decides whether the new view is added to that parent.
    return ViewDataBinding.<ItemThemeSpeedometerBinding>inflateInternal(inflater, R.layout.item_theme_speedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated standalone and no parent
    // layout params are applied.
    return ViewDataBinding.<ItemThemeSpeedometerBinding>inflateInternal(inflater, R.layout.item_theme_speedometer, null, false, component);
  }

  @NonNull
  public static ItemThemeSpeedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast relies on the runtime returning a binding for the
    // item_theme_speedometer layout.
    return (ItemThemeSpeedometerBinding)bind(component, view, R.layout.item_theme_speedometer);
  }
}
