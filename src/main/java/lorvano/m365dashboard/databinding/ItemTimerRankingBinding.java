/*
 * Abstract binding for the item_timer_ranking layout. It holds one TextView, textCountry, and the
 * bindable ItemTimerRankingVM model. Static inflate and bind factories pass the layout id to the
 * data binding runtime and use the default component unless one is given.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemTimerRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimerRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCountry;

  /**
   * Bindable model field; it is assigned only by the subclass's setModel and read by getModel.
   */
  @Bindable
  protected ItemTimerRankingVM mModel;

  protected ItemTimerRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCountry = textCountry;
  }

  public abstract void setModel(@Nullable ItemTimerRankingVM model);

  @Nullable
  public ItemTimerRankingVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_timer_ranking into the optional parent, adding it to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTimerRankingBinding>inflateInternal(inflater, R.layout.item_timer_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemTimerRankingBinding>inflateInternal(inflater, R.layout.item_timer_ranking, null, false, component);
  }

  @NonNull
  public static ItemTimerRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on the view coming from item_timer_ranking.
    return (ItemTimerRankingBinding)bind(component, view, R.layout.item_timer_ranking);
  }
}
