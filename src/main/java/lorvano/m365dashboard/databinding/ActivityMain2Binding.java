/*
 * Holds the views and the included loading-layout binding of the activity_main2 layout plus a
 * StatsVM model slot, and offers inflate and bind entry points that all resolve to
 * R.layout.activity_main2; setModel is left to a subclass.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.StatsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * include9 is the binding of an included layout, typed LoadingLayoutBinding, so its variables
   * are set through it rather than on a plain view.
   */
  @NonNull
  public final LoadingLayoutBinding include9;

  @NonNull
  public final RecyclerView rvChartHistoryWithFilter;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolbarStats;

  /**
   * This stays null until a subclass assigns it; getModel returns it as is.
   */
  @Bindable
  protected StatsVM mModel;

  /**
   * Each view argument is stored in the final field of the same name, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LoadingLayoutBinding include9, RecyclerView rvChartHistoryWithFilter,
      ConstraintLayout test, Toolbar toolbarStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.include9 = include9;
    this.rvChartHistoryWithFilter = rvChartHistoryWithFilter;
    this.test = test;
    this.toolbarStats = toolbarStats;
  }

  public abstract void setModel(@Nullable StatsVM model);

  @Nullable
  public StatsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main2 and returns its binding as this type.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_main2 layout; the result is cast to this
    // type.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
