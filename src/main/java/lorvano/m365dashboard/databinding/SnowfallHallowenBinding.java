/*
 * Holds the SnowfallView reference and the bindable needmin flag for the snowfall_hallowen layout,
 * with static inflate and bind factories tied to that layout id. Its shape matches
 * SnowfallBinding.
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

public abstract class SnowfallHallowenBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot and never replaced.
   */
  @NonNull
  public final SnowfallView snowfallView;

  /**
   * Protected so that the subclass's setNeedmin can store into it; getNeedmin returns it
   * unchanged, null included.
   */
  @Bindable
  protected Boolean mNeedmin;

  protected SnowfallHallowenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnowfallView snowfallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snowfallView = snowfallView;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setNeedmin(@Nullable Boolean needmin);

  @Nullable
  public Boolean getNeedmin() {
    return mNeedmin;
  }

  @NonNull
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil.getDefaultComponent() and defer to the overloads
    // that take a component, each of which calls inflateInternal with snowfall_hallowen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnowfallHallowenBinding>inflateInternal(inflater, R.layout.snowfall_hallowen, root, attachToRoot, component);
  }

  @NonNull
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<SnowfallHallowenBinding>inflateInternal(inflater, R.layout.snowfall_hallowen, null, false, component);
  }

  public static SnowfallHallowenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnowfallHallowenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from snowfall_hallowen.
    return (SnowfallHallowenBinding)bind(component, view, R.layout.snowfall_hallowen);
  }
}
