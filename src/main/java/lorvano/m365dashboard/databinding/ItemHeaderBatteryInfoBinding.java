/*
 * Wraps the views of the battery header item layout and holds the ItemHeaderInfoBatteryVM they
 * show, leaving how that model reaches the views to the subclass that implements setModel. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_header_battery_info,
 * so callers never pick the concrete class themselves. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM;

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

public abstract class ItemHeaderBatteryInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView11;

  /**
   * Last model passed to setModel; null until one is set, and getModel returns it unchanged.
   */
  @Bindable
  protected ItemHeaderInfoBatteryVM mModel;

  /**
   * The four views arrive already found in the inflated hierarchy; the int tells the base class
   * how many observed fields it must track.
   */
  protected ItemHeaderBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView30, ImageView imageView31, ImageView imageView4, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView4 = imageView4;
    this.textView11 = textView11;
  }

  /**
   * Abstract, so what setting a model does to the views depends on the implementing subclass; null
   * is accepted.
   */
  public abstract void setModel(@Nullable ItemHeaderInfoBatteryVM model);

  @Nullable
  public ItemHeaderInfoBatteryVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not in any container, so
    // the caller must add getRoot() itself.
    return (ItemHeaderBatteryInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_header_battery_info, null, false, component);
  }

  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return (ItemHeaderBatteryInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_header_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBatteryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding built over an already inflated view matches this layout.
    return (ItemHeaderBatteryInfoBinding) bind(component, view, R.layout.item_header_battery_info);
  }
}
