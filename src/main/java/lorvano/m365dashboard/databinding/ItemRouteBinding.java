/*
 * Holds typed references to the views of the item_route row layout: its ids, six nested
 * ItemRouteIncludeBinding rows, and the bound ItemRoute model. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_route.
 * The data binding library then returns the concrete subclass registered for that layout. setModel
 * is abstract; the subclass stores the value in mModel, which getModel returns.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRoute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView98;

  /**
   * Each include field is a whole binding for a nested item_route_include layout, not a plain
   * View, so its content is set through that binding's own setters.
   */
  @NonNull
  public final ItemRouteIncludeBinding include11;

  @NonNull
  public final ItemRouteIncludeBinding include12;

  @NonNull
  public final ItemRouteIncludeBinding include13;

  @NonNull
  public final ItemRouteIncludeBinding include14;

  @NonNull
  public final ItemRouteIncludeBinding include15;

  @NonNull
  public final ItemRouteIncludeBinding include7;

  @NonNull
  public final LinearLayout linearOptionChart;

  @NonNull
  public final TextView textView24;

  @Bindable
  protected ItemRoute mModel;

  /**
   * The subclass resolves the views from the inflated hierarchy before calling this;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout6, Guideline guideline10,
      ImageView imageView12, ImageView imageView15, ImageView imageView17, ImageView imageView18,
      ImageView imageView21, ImageView imageView36, ImageView imageView37, ImageView imageView5,
      ImageView imageView54, ImageView imageView9, ImageView imageView98, ItemRouteIncludeBinding include11,
      ItemRouteIncludeBinding include12, ItemRouteIncludeBinding include13, ItemRouteIncludeBinding include14,
      ItemRouteIncludeBinding include15, ItemRouteIncludeBinding include7, LinearLayout linearOptionChart,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.guideline10 = guideline10;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView5 = imageView5;
    this.imageView54 = imageView54;
    this.imageView9 = imageView9;
    this.imageView98 = imageView98;
    this.include11 = include11;
    this.include12 = include12;
    this.include13 = include13;
    this.include14 = include14;
    this.include15 = include15;
    this.include7 = include7;
    this.linearOptionChart = linearOptionChart;
    this.textView24 = textView24;
  }

  public abstract void setModel(@Nullable ItemRoute model);

  @Nullable
  public ItemRoute getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default binding component; as with LayoutInflater, root supplies layout
   * params and attachToRoot decides whether the new row is added to it.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent passes through unchanged; inflateInternal inflates R.layout.item_route and
    // returns the binding created for it.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent the row root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_route, using the default binding component.
   */
  public static ItemRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding registered for R.layout.item_route.
    return (ItemRouteBinding)bind(bindingComponent, view, R.layout.item_route);
  }
}
