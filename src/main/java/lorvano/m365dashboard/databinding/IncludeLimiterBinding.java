/*
 * Binds the include_limiter layout, exposing a slider, a title, a speed-limit value text and a
 * warning text as final fields. It declares no bindable variable, so it only hands out view
 * references. All inflate and bind overloads reach the ViewDataBinding base with
 * R.layout.include_limiter.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeLimiterBinding extends ViewDataBinding {
  /**
   * A Material slider. Nothing in this binding reads it or listens to its value, so callers must
   * do both.
   */
  @NonNull
  public final Slider seekbarLimiterInclude;

  @NonNull
  public final MaterialTextView titleLimiterInclude;

  @NonNull
  public final TextView valueSpeedLimit;

  @NonNull
  public final TextView warningLimitTextview;

  /**
   * Stores the four views the base located. The parameter order must match the order in which the
   * subclass casts its bindings array.
   */
  protected IncludeLimiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider seekbarLimiterInclude, MaterialTextView titleLimiterInclude, TextView valueSpeedLimit,
      TextView warningLimitTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarLimiterInclude = seekbarLimiterInclude;
    this.titleLimiterInclude = titleLimiterInclude;
    this.valueSpeedLimit = valueSpeedLimit;
    this.warningLimitTextview = warningLimitTextview;
  }

  @NonNull
  public static IncludeLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or left for the
    // caller to add.
    return ViewDataBinding.<IncludeLimiterBinding>inflateInternal(inflater, R.layout.include_limiter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeLimiterBinding>inflateInternal(inflater, R.layout.include_limiter, null, false, component);
  }

  @NonNull
  public static IncludeLimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLimiterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that is the root of an inflated include_limiter layout.
    return (IncludeLimiterBinding)bind(component, view, R.layout.include_limiter);
  }
}
