/*
 * Abstract data binding base for the activity_chart_expand layout. It holds the bound views as
 * public final fields and the model as a bindable field, and leaves setModel to the concrete
 * binding class. Its static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using the default binding component unless one is
 * given.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChartExpandVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChartExpandBinding extends ViewDataBinding {

    @NonNull
    public final IncludeChartBinding chart;

    @NonNull
    public final ConstraintLayout chartExpand;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView49;

    /**
     * Stores the views the concrete binding found in the layout; _localFieldCount is the number of
     * observable fields that binding tracks.
     */
    protected ActivityChartExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeChartBinding chart, ConstraintLayout chartExpand, Guideline guideline6,
        ImageView imageView22, ImageView imageView7, TextView textView49) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.chartExpand = chartExpand;
        this.guideline6 = guideline6;
        this.imageView22 = imageView22;
        this.imageView7 = imageView7;
        this.textView49 = textView49;
    }

    public abstract void setModel(@Nullable ChartExpandVM model);

    @Nullable
    public ChartExpandVM getModel() {
        return mModel;
    }

    /**
     * The concrete setModel is expected to store the model here; getModel only reads this field
     * and returns null until a model is set.
     */
    @Bindable
    @Nullable
    protected ChartExpandVM mModel;

    /**
     * Inflates the layout with the given parent; attachToRoot decides whether the new root view is
     * added to that parent.
     */
    @NonNull
    public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChartExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chart_expand, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityChartExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chart_expand, null, false, component);
    }

    @NonNull
    public static ActivityChartExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view instead of inflating; the view must come from
     * activity_chart_expand, since that layout id is passed along.
     */
    @NonNull
    @Deprecated
    public static ActivityChartExpandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChartExpandBinding)bind(component, view, R.layout.activity_chart_expand);
    }
}
