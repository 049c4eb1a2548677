/*
 * Abstract view holder for the item_device_bluetooth layout. It keeps a favorite image, a spinner
 * and four text views of a Bluetooth device row, together with the bound ItemDeviceVM. Its static
 * inflate and bind factories all resolve to R.layout.item_device_bluetooth, either inflating it or
 * binding an existing view. They return the concrete binding cast to this type, and the subclass
 * fills the views from the model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemDeviceVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFavorite3;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView84;

  /**
   * Set by the subclass's setModel; getModel returns it unchanged, or null before any model is
   * set.
   */
  @Bindable
  protected ItemDeviceVM mModel;

  protected ItemDeviceBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFavorite3, Spinner spinner2, TextView textView, TextView textView100,
      TextView textView2, TextView textView84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFavorite3 = imageViewFavorite3;
    this.spinner2 = spinner2;
    this.textView = textView;
    this.textView100 = textView100;
    this.textView2 = textView2;
    this.textView84 = textView84;
  }

  public abstract void setModel(@Nullable ItemDeviceVM Model);

  @Nullable
  public ItemDeviceVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false the view is returned unattached
    // but sized with root's layout params.
    return ViewDataBinding.<ItemDeviceBluetoothBinding>inflateInternal(inflater, R.layout.item_device_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view gets no layout params from a container.
    return ViewDataBinding.<ItemDeviceBluetoothBinding>inflateInternal(inflater, R.layout.item_device_bluetooth, null, false, component);
  }

  @NonNull
  public static ItemDeviceBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the base which binding type to build,
    // and the result is then cast.
    return (ItemDeviceBluetoothBinding)bind(component, view, R.layout.item_device_bluetooth);
  }
}
