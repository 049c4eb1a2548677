/*
 * Declares the typed handle for the speedometers layout. The layout holds five speedometer views
 * of different styles from speedviewlib, and the handle adds one bindable Integer that the
 * concrete subclass uses to choose which of them to show. The inflate overloads and bind resolve
 * the layout by its id through ViewDataBinding and return the result as this type. The view fields
 * are set once in the constructor.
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

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.RaySpeedometer;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.TubeSpeedometer;

public abstract class SpeedometersBinding extends ViewDataBinding {
  @NonNull
  public final AwesomeSpeedometer awesomeView;

  @NonNull
  public final TubeSpeedometer imageTubeSpeedometer;

  @NonNull
  public final PointerSpeedometer pointerView;

  @NonNull
  public final RaySpeedometer raySpeedometer;

  @NonNull
  public final SpeedView speedView;

  /**
   * Holds the selector value last passed to setSpeedometerVisible; it may be null and is read back
   * through getSpeedometerVisible.
   */
  @Bindable
  protected Integer mSpeedometerVisible;

  protected SpeedometersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AwesomeSpeedometer awesomeView, TubeSpeedometer imageTubeSpeedometer,
      PointerSpeedometer pointerView, RaySpeedometer raySpeedometer, SpeedView speedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeView = awesomeView;
    this.imageTubeSpeedometer = imageTubeSpeedometer;
    this.pointerView = pointerView;
    this.raySpeedometer = raySpeedometer;
    this.speedView = speedView;
  }

  /**
   * The subclass stores the value and schedules the visibility update.
   */
  public abstract void setSpeedometerVisible(@Nullable Integer speedometerVisible);

  @Nullable
  public Integer getSpeedometerVisible() {
    return mSpeedometerVisible;
  }

  @NonNull
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedometersBinding>inflateInternal(inflater, R.layout.speedometers, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SpeedometersBinding>inflateInternal(inflater, R.layout.speedometers, null, false, component);
  }

  public static SpeedometersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedometersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a speedometers layout.
    return (SpeedometersBinding)bind(component, view, R.layout.speedometers);
  }
}
