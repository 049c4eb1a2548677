package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.MainActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_main, with MainActivityVM as the model. The Impl subclass hands
 * the model on to the included content_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the seasonal overlay that EventDateVM adds. Any ViewGroup in the layout fits.
   */
  @NonNull
  public final ViewGroup containerEvent;

  /**
   * This is the binding of the included content_main, not a View. Use contentMain.getRoot() to
   * reach its view.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MainActivityVM mModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup containerEvent, ContentMainBinding contentMain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEvent = containerEvent;
    this.contentMain = contentMain;
    this.toolbar = toolbar;
  }

  /**
   * Implementations accept null; content_main then gets a null model too.
   */
  public abstract void setModel(@Nullable MainActivityVM model);

  @Nullable
  public MainActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through. With false, the returned root has no parent yet.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view that was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
