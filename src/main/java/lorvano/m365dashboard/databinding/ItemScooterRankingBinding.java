/*
 * Declares the views and the model slot for R.layout.item_scooter_ranking: three image views,
 * three text views and a nullable ItemScooterVM. The subclass supplies setModel and the
 * observation logic. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload taking an Object component.
 * That overload calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemScooterVM;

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

public abstract class ItemScooterRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Written only through the subclass's setModel. getModel returns it as is, so it can be null
   * before a model is set or after null is set.
   */
  @Bindable
  protected ItemScooterVM mModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected ItemScooterRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView44, ImageView imageView45, ImageView imageView46, TextView textView67,
      TextView textView68, TextView textView69) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  /**
   * Implementations are expected to store the model, mark it dirty and request a rebind so
   * executeBindings reapplies it.
   */
  public abstract void setModel(@Nullable ItemScooterVM model);

  @Nullable
  public ItemScooterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemScooterRankingBinding>inflateInternal(inflater, R.layout.item_scooter_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<ItemScooterRankingBinding>inflateInternal(inflater, R.layout.item_scooter_ranking, null, false, component);
  }

  public static ItemScooterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemScooterRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The layout id tells the base class which binding
    // type to build, and the result is cast to this class.
    return (ItemScooterRankingBinding)bind(component, view, R.layout.item_scooter_ranking);
  }
}
