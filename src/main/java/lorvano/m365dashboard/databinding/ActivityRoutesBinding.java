/*
 * Holds typed references to the views of the activity_routes layout, including four nested layout
 * bindings, plus the RoutesActivityVM that drives them. A subclass receives every view through the
 * constructor and must implement setModel, which is the only way mModel changes; getModel just
 * reads it back. The static inflate and bind factories create or attach a binding for that layout.
 * The overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.RoutesActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

@SuppressWarnings("unchecked")
public abstract class ActivityRoutesBinding extends ViewDataBinding {
  @Bindable
  protected RoutesActivityVM mModel;
  /**
   * Only this constructor assigns the view fields, all final, so each reference stays fixed for
   * the life of the binding; _localFieldCount tells the base class how many observable slots to
   * track.
   */
  protected ActivityRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adViewRoutes,
      TextView autosizingTextviewPresetsize, ImageView btnChangeMode, Button button, CardView cardView3,
      IncludeChartBinding chartStats23, ConstraintLayout constraintLayout2, ConstraintLayout containerRoute,
      FloatingActionButton floatingActionButton3, Guideline guideline11, Guideline guideline7, ImageView imageFilters,
      ConstraintLayout include10, ItemWidgetFullScreenBinding include2, ItemWidgetFullScreenBinding include5,
      ItemWidgetFullScreenBinding include6, LinearLayout linearLayout3, MapView mapView, ProgressBar progressBar4,
      TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewRoutes = adViewRoutes;
    this.autosizingTextviewPresetsize = autosizingTextviewPresetsize;
    this.btnChangeMode = btnChangeMode;
    this.button = button;
    this.cardView3 = cardView3;
    this.chartStats23 = chartStats23;
    this.constraintLayout2 = constraintLayout2;
    this.containerRoute = containerRoute;
    this.floatingActionButton3 = floatingActionButton3;
    this.guideline11 = guideline11;
    this.guideline7 = guideline7;
    this.imageFilters = imageFilters;
    this.include10 = include10;
    this.include2 = include2;
    this.include5 = include5;
    this.include6 = include6;
    this.linearLayout3 = linearLayout3;
    this.mapView = mapView;
    this.progressBar4 = progressBar4;
    this.textView15 = textView15;
  }

  public final AdView adViewRoutes;

  public final TextView autosizingTextviewPresetsize;

  public final ImageView btnChangeMode;

  public final Button button;

  public final CardView cardView3;

  public RoutesActivityVM getModel() {
    return mModel;
  }

  /**
   * Implementations register the model for change tracking and schedule a rebind; null is
   * accepted.
   */
  public abstract void setModel(@Nullable RoutesActivityVM model);

  /**
   * A nested binding for the included chart layout rather than a plain view, so its data is set
   * through its own binding methods.
   */
  public final IncludeChartBinding chartStats23;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout containerRoute;

  public final FloatingActionButton floatingActionButton3;

  public final Guideline guideline11;

  public final Guideline guideline7;

  public final ImageView imageFilters;

  public final ConstraintLayout include10;

  /**
   * include2, include5 and include6 share the full-screen item layout; the implementing class
   * gives each its own header and value.
   */
  public final ItemWidgetFullScreenBinding include2;

  public final ItemWidgetFullScreenBinding include5;

  public final ItemWidgetFullScreenBinding include6;

  public final LinearLayout linearLayout3;

  public final MapView mapView;

  public final ProgressBar progressBar4;

  public final TextView textView15;

  /**
   * Inflates activity_routes under root, attaching it there only when attachToRoot is true.
   */
  public static ActivityRoutesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityRoutesBinding>inflateInternal(inflater, R.layout.activity_routes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  public static ActivityRoutesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutesBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityRoutesBinding>inflateInternal(inflater, R.layout.activity_routes, null, false, component);
  }

  /**
   * Binds an already inflated activity_routes hierarchy instead of inflating a new one.
   */
  public static ActivityRoutesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutesBinding bind(View view, Object component) {
    // The base bind returns a general binding, so the cast relies on view being the root of an
    // activity_routes layout.
    return (ActivityRoutesBinding)bind(component, view, R.layout.activity_routes);
  }
}
