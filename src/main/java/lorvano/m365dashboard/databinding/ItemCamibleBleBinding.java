/*
 * Holds typed references to the card, switch and label of the item_camible_ble layout and to the
 * ChangeValuesCamiBleVM they show, and offers static factories that inflate or bind that layout.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work with R.layout.item_camible_ble. A subclass
 * implements setModel and keeps the model in mModel, which getModel returns.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCamibleBleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView7;

  @NonNull
  public final Switch swichKeepBle;

  @NonNull
  public final TextView textView80;

  /**
   * Null until setModel stores a model; the same view model type also backs the
   * item_camible_ble_limiter row.
   */
  @Bindable
  protected ChangeValuesCamiBleVM mModel;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected ItemCamibleBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView7, Switch swichKeepBle, TextView textView80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView7 = cardView7;
    this.swichKeepBle = swichKeepBle;
    this.textView80 = textView80;
  }

  public abstract void setModel(@Nullable ChangeValuesCamiBleVM model);

  @Nullable
  public ChangeValuesCamiBleVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCamibleBleBinding>inflateInternal(inflater, R.layout.item_camible_ble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container the root is inflated unattached, so the caller must add it to a
    // view group.
    return ViewDataBinding.<ItemCamibleBleBinding>inflateInternal(inflater, R.layout.item_camible_ble, null, false, component);
  }

  @NonNull
  public static ItemCamibleBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCamibleBleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an already inflated item_camible_ble view instead of inflating new ones.
    return (ItemCamibleBleBinding)bind(component, view, R.layout.item_camible_ble);
  }
}
