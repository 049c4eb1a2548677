/*
 * Declares the binding for the content_no_ads layout. It has final references to its app bar,
 * coordinator, progress bar, two text views and toolbar, plus a bindable NoAdsVM model. The
 * inflate overloads create a new tree from R.layout.content_no_ads, and bind wraps an existing
 * one. Variants without a component use DataBindingUtil's default component, and the concrete
 * subclass implements setModel and the view updates.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.NoAdsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentNoAdsBinding extends ViewDataBinding {
  /**
   * Filled by setModel in the subclass; null until it is called.
   */
  @Bindable
  protected NoAdsVM mModel;

  public final AppBarLayout appBar;

  public final CoordinatorLayout mainContent;

  public final ProgressBar progressBar3;

  public final TextView textView13;

  public final TextView textView7;

  public final Toolbar toolbarAds;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 2, one for each LiveData
   * it watches.
   */
  protected ContentNoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout mainContent, ProgressBar progressBar3,
      TextView textView13, TextView textView7, Toolbar toolbarAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainContent = mainContent;
    this.progressBar3 = progressBar3;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.toolbarAds = toolbarAds;
  }

  public abstract void setModel(@Nullable NoAdsVM Model);

  public @Nullable NoAdsVM getModel() {
    return mModel;
  }

  public static ContentNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNoAdsBinding>inflateInternal(inflater, R.layout.content_no_ads, root, attachToRoot, component);
  }

  public static ContentNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view must be added to a container by
    // the caller.
    return ViewDataBinding.<ContentNoAdsBinding>inflateInternal(inflater, R.layout.content_no_ads, null, false, component);
  }

  public static ContentNoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // content_no_ads.
    return (ContentNoAdsBinding)bind(component, view, R.layout.content_no_ads);
  }
}
