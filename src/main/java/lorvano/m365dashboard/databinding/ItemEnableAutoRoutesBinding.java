/*
 * Defines the abstract data-binding type for the item_enable_auto_routes layout. It holds final
 * references to two buttons, a card and a text view, and keeps the bindable EnableAutoRoutesVM in
 * mModel, leaving setModel to a subclass. Every static inflate and bind factory resolves to
 * R.layout.item_enable_auto_routes and substitutes DataBindingUtil.getDefaultComponent() when no
 * component is given. Callers obtain an instance from a factory and then call setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEnableAutoRoutesBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final CardView cardViewChart;

  @NonNull
  public final TextView textView79;

  /**
   * Written by the subclass's setModel, so getModel returns null until a model has been set.
   */
  @Bindable
  protected EnableAutoRoutesVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the views arrive
   * already located by the subclass.
   */
  protected ItemEnableAutoRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, Button button4, CardView cardViewChart, TextView textView79) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.cardViewChart = cardViewChart;
    this.textView79 = textView79;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind so that click handling
   * sees the new model.
   */
  public abstract void setModel(@Nullable EnableAutoRoutesVM model);

  @Nullable
  public EnableAutoRoutesVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemEnableAutoRoutesBinding>inflateInternal(inflater, R.layout.item_enable_auto_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemEnableAutoRoutesBinding>inflateInternal(inflater, R.layout.item_enable_auto_routes, null, false, component);
  }

  @NonNull
  public static ItemEnableAutoRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEnableAutoRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.item_enable_auto_routes is of this
    // type.
    return (ItemEnableAutoRoutesBinding)bind(component, view, R.layout.item_enable_auto_routes);
  }
}
