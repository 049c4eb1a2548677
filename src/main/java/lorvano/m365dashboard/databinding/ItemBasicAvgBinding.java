/*
 * Binds the item_basic_avg layout: a bar chart, a guideline and three text views, plus an
 * ItemAVGChartViewModel model. Every inflate and bind overload reaches the ViewDataBinding base
 * with R.layout.item_basic_avg. The model is written only through the abstract setModel, so the
 * subclass can observe it and refresh the chart and texts.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemAVGChartViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemBasicAvgBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartStats23;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setModel runs. The subclass also registers the model as observed, so changes inside
   * it can trigger a rebind.
   */
  @Bindable
  protected ItemAVGChartViewModel mModel;

  /**
   * Keeps the views the base located. The parameter order must match the casts in the subclass.
   */
  protected ItemBasicAvgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartStats23, Guideline guideline2, TextView textView10, TextView textView38,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartStats23 = chartStats23;
    this.guideline2 = guideline2;
    this.textView10 = textView10;
    this.textView38 = textView38;
    this.textView9 = textView9;
  }

  /**
   * Implementations register the model for change callbacks, store it and schedule a rebind.
   */
  public abstract void setModel(@Nullable ItemAVGChartViewModel model);

  @Nullable
  public ItemAVGChartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicAvgBinding>inflateInternal(inflater, R.layout.item_basic_avg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemBasicAvgBinding>inflateInternal(inflater, R.layout.item_basic_avg, null, false, component);
  }

  @NonNull
  public static ItemBasicAvgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicAvgBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of an inflated item_basic_avg layout.
    return (ItemBasicAvgBinding)bind(component, view, R.layout.item_basic_avg);
  }
}
