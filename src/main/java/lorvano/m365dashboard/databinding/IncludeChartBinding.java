/*
 * Binds the include_chart layout, exposing its line chart, expand container and image as final
 * fields and holding a SprintWithValues value as the chart data. All inflate and bind overloads
 * end in the ViewDataBinding base with R.layout.include_chart. Writes to the data go through the
 * abstract setDataChart, so the subclass can schedule the chart refresh.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.SprintWithValues;
import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class IncludeChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout chartExpand;

  @NonNull
  public final ImageView imageView;

  /**
   * Null until setDataChart runs. getDataChart returns the last value set, including null.
   */
  @Bindable
  protected SprintWithValues mDataChart;

  /**
   * Receives the three views the base located and keeps them in final fields for the life of the
   * binding. The parameter order must match the casts in the subclass.
   */
  protected IncludeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ConstraintLayout chartExpand, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartExpand = chartExpand;
    this.imageView = imageView;
  }

  /**
   * Implementations record the data and request a rebind, and the chart is configured during that
   * rebind.
   */
  public abstract void setDataChart(@Nullable SprintWithValues dataChart);

  @Nullable
  public SprintWithValues getDataChart() {
    return mDataChart;
  }

  @NonNull
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChartBinding>inflateInternal(inflater, R.layout.include_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must attach.
    return ViewDataBinding.<IncludeChartBinding>inflateInternal(inflater, R.layout.include_chart, null, false, component);
  }

  @NonNull
  public static IncludeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated include_chart layout for the cast result
    // to hold these fields.
    return (IncludeChartBinding)bind(component, view, R.layout.include_chart);
  }
}
