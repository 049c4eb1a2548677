/*
 * Holds typed references to the views of the item_battery_info layout and to the ItemInfoBatteryVM
 * they show, and offers static factories that inflate or bind that layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads do the work with R.layout.item_battery_info and return the binding as this type. A
 * subclass supplies setModel and must store the model in mModel so that getModel can return it.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemInfoBatteryVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final Spinner spinnerBreaking;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Shared with the subclass and null until setModel runs; getModel returns whatever was stored
   * here last.
   */
  @Bindable
  protected ItemInfoBatteryVM mModel;

  /**
   * The subclass passes in views it has already looked up from the layout; _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected ItemBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView38, ImageView imageView49, Spinner spinnerBreaking, Switch switch1,
      TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView38 = imageView38;
    this.imageView49 = imageView49;
    this.spinnerBreaking = spinnerBreaking;
    this.switch1 = switch1;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable ItemInfoBatteryVM model);

  @Nullable
  public ItemInfoBatteryVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryInfoBinding>inflateInternal(inflater, R.layout.item_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container the inflated root is not attached, so the caller must add it to a
    // view group.
    return ViewDataBinding.<ItemBatteryInfoBinding>inflateInternal(inflater, R.layout.item_battery_info, null, false, component);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an already inflated item_battery_info view instead of inflating new
    // ones.
    return (ItemBatteryInfoBinding)bind(component, view, R.layout.item_battery_info);
  }
}
