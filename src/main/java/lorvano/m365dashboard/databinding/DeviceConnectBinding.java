/*
 * Declares the typed view handles and the bound view-model slots for the device_connect layout,
 * plus static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.device_connect. Setting the model or the
 * event date is left abstract, and the getters only return the protected fields that a subclass
 * fills. Each view field is final and is set once in the constructor.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.DeviceConnectContainerVM;
import lorvano.view.viewmodel.EventDateVM;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout containerConnect;

  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final AdView deviceConnectAd;

  @NonNull
  public final FrameLayout deviceConnectContainer;

  @NonNull
  public final FloatingActionButton fabConnect;

  @NonNull
  public final FloatingActionButton fabSecondOption;

  @NonNull
  public final ImageView imageView212;

  /**
   * This is the binding of the included loading layout rather than a plain view, so its own
   * variables can be set through this handle.
   */
  @NonNull
  public final LoadingLayoutBinding include9;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final CoordinatorLayout placeSnackBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbarConnect;

  /**
   * Written only by a subclass's setModel, since the setter is abstract here, and read back by
   * getModel.
   */
  @Bindable
  protected DeviceConnectContainerVM mModel;

  @Bindable
  protected EventDateVM mEventDate;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers
   * listeners on. The view arguments are stored as given, with no checks.
   */
  protected DeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout bottomSheet, ConstraintLayout containerConnect,
      LinearLayout containerEvent, AdView deviceConnectAd, FrameLayout deviceConnectContainer,
      FloatingActionButton fabConnect, FloatingActionButton fabSecondOption, ImageView imageView212,
      LoadingLayoutBinding include9, LinearLayout linearLayout2, BottomNavigationView navigation,
      CoordinatorLayout placeSnackBar, SurfaceView surfaceView, Toolbar toolbarConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.containerConnect = containerConnect;
    this.containerEvent = containerEvent;
    this.deviceConnectAd = deviceConnectAd;
    this.deviceConnectContainer = deviceConnectContainer;
    this.fabConnect = fabConnect;
    this.fabSecondOption = fabSecondOption;
    this.imageView212 = imageView212;
    this.include9 = include9;
    this.linearLayout2 = linearLayout2;
    this.navigation = navigation;
    this.placeSnackBar = placeSnackBar;
    this.surfaceView = surfaceView;
    this.toolbarConnect = toolbarConnect;
  }

  public abstract void setModel(@Nullable DeviceConnectContainerVM model);

  @Nullable
  public DeviceConnectContainerVM getModel() {
    return mModel;
  }

  public abstract void setEventDate(@Nullable EventDateVM eventDate);

  @Nullable
  public EventDateVM getEventDate() {
    return mEventDate;
  }

  /**
   * When attachToRoot is true the layout is inflated under root. When it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectBinding>inflateInternal(inflater, R.layout.device_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectBinding>inflateInternal(inflater, R.layout.device_connect, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from device_connect instead of inflating a new one.
   */
  public static DeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceConnectBinding)bind(component, view, R.layout.device_connect);
  }
}
