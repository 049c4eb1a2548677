/*
 * Defines the typed view holder for the fragment_login_ranking layout: thirteen final view
 * references plus a bindable LoginRankingVM slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_ranking.
 * The overloads that take no component argument pass DataBindingUtil.getDefaultComponent(). The
 * views are fixed at construction, so the model is the only state that changes. setModel is
 * abstract, so FragmentLoginRankingBindingImpl can register for model changes and schedule view
 * updates.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.LoginRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox checkBoxPolicy;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputUSer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbarAds;

  /**
   * Starts null and is written by setModel in FragmentLoginRankingBindingImpl; getModel returns it
   * unchanged, so callers must handle null before a model is set.
   */
  @Bindable
  protected LoginRankingVM mModel;

  /**
   * Each view argument is stored in the field of the same position, so callers must pass the views
   * in exactly this sequence. _localFieldCount tells the base class how many observable slots to
   * track; the implementation passes 1, for the model.
   */
  protected FragmentLoginRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button button2, CheckBox checkBoxPolicy, ImageView imageView23,
      TextInputLayout inputEmail, TextInputLayout inputPassword, TextInputLayout inputUSer,
      CoordinatorLayout mainContent, TextView textView51, TextView textView54, TextView textView60,
      TextView textView61, Toolbar toolbarAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button2 = button2;
    this.checkBoxPolicy = checkBoxPolicy;
    this.imageView23 = imageView23;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputUSer = inputUSer;
    this.mainContent = mainContent;
    this.textView51 = textView51;
    this.textView54 = textView54;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.toolbarAds = toolbarAds;
  }

  public abstract void setModel(@Nullable LoginRankingVM Model);

  @Nullable
  public LoginRankingVM getModel() {
    return mModel;
  }

  /**
   * The layout is attached to root only when attachToRoot is true; a null root inflates it without
   * a parent.
   */
  @NonNull
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginRankingBinding>inflateInternal(inflater, R.layout.fragment_login_ranking, root, attachToRoot, component);
  }

  /**
   * The parentless variant forwards null and false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginRankingBinding>inflateInternal(inflater, R.layout.fragment_login_ranking, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_login_ranking instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentLoginRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginRankingBinding)bind(component, view, R.layout.fragment_login_ranking);
  }
}
