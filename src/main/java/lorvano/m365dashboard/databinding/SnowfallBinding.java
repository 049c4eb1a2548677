/*
 * Holds the SnowfallView reference and the bindable needmin flag for the snowfall layout, with
 * static inflate and bind factories for it. Subclasses implement setNeedmin, and getNeedmin only
 * returns the stored value.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jetradarmobile.snowfall.SnowfallView;

public abstract class SnowfallBinding extends ViewDataBinding {
  @NonNull
  public final SnowfallView snowfallView;

  /**
   * Boxed, so it stays null until setNeedmin runs; SnowfallBindingImpl treats null as false when
   * binding.
   */
  @Bindable
  protected Boolean mNeedmin;

  protected SnowfallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnowfallView snowfallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snowfallView = snowfallView;
  }

  public abstract void setNeedmin(@Nullable Boolean needmin);

  @Nullable
  public Boolean getNeedmin() {
    return mNeedmin;
  }

  @NonNull
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads differ only in the parent and in attachment; all of them end in
    // inflateInternal with the snowfall layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnowfallBinding>inflateInternal(inflater, R.layout.snowfall, root, attachToRoot, component);
  }

  @NonNull
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<SnowfallBinding>inflateInternal(inflater, R.layout.snowfall, null, false, component);
  }

  public static SnowfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnowfallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view's layout is snowfall.
    return (SnowfallBinding)bind(component, view, R.layout.snowfall);
  }
}
