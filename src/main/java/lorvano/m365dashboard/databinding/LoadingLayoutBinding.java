/*
 * Binds the loading_layout screen, exposing its image, progress bar and text view, to six bindable
 * values: a text string, an image drawable and four Boolean switches. Callers change values
 * through the abstract setters, which LoadingLayoutBindingImpl implements to record the change and
 * refresh the views. Each getter returns only the stored field. The inflate overloads create the
 * view tree from the layout resource and bind wraps an existing one; the variants without a
 * component pass DataBindingUtil's default. Every value is null until it is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected String mTextFindDevice;

  @Bindable
  protected Drawable mSrcImg;

  /**
   * The Boolean fields are boxed and may be null, so readers must not unbox them directly;
   * LoadingLayoutBindingImpl treats null as false and hides the views that value controls.
   */
  @Bindable
  protected Boolean mVisibleConstraint;

  /**
   * LoadingLayoutBindingImpl's setter only stores this value, so getFindDevices reflects the last
   * one set while no view changes.
   */
  @Bindable
  protected Boolean mFindDevices;

  @Bindable
  protected Boolean mVisibleFab;

  @Bindable
  protected Boolean mProgressShow;

  /**
   * The three view references are handed in by the subclass after it locates them in the inflated
   * tree, and are final so they stay fixed for the binding's life.
   */
  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ProgressBar progressBar, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.textView3 = textView3;
  }

  public abstract void setTextFindDevice(@Nullable String TextFindDevice);

  @Nullable
  public String getTextFindDevice() {
    return mTextFindDevice;
  }

  public abstract void setSrcImg(@Nullable Drawable SrcImg);

  @Nullable
  public Drawable getSrcImg() {
    return mSrcImg;
  }

  public abstract void setVisibleConstraint(@Nullable Boolean VisibleConstraint);

  @Nullable
  public Boolean getVisibleConstraint() {
    return mVisibleConstraint;
  }

  public abstract void setFindDevices(@Nullable Boolean FindDevices);

  @Nullable
  public Boolean getFindDevices() {
    return mFindDevices;
  }

  public abstract void setVisibleFab(@Nullable Boolean VisibleFab);

  @Nullable
  public Boolean getVisibleFab() {
    return mVisibleFab;
  }

  public abstract void setProgressShow(@Nullable Boolean ProgressShow);

  @Nullable
  public Boolean getProgressShow() {
    return mProgressShow;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
