/*
 * Defines the typed holder for the fragment_profile_ranking layout: four final view references and
 * a bindable ProfileRankingVM slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_profile_ranking.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). setModel
 * is abstract, so FragmentProfileRankingBindingImpl can observe the model and refresh the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ProfileRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagView;

  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView62;

  /**
   * Null until setModel runs; getModel returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected ProfileRankingVM mModel;

  /**
   * The views are stored in parameter order, so callers must pass them in this same sequence.
   */
  protected FragmentProfileRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flagView, CircleImageView imageView11, TextView textView47,
      TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
    this.imageView11 = imageView11;
    this.textView47 = textView47;
    this.textView62 = textView62;
  }

  public abstract void setModel(@Nullable ProfileRankingVM Model);

  @Nullable
  public ProfileRankingVM getModel() {
    return mModel;
  }

  /**
   * Both root-taking paths inflate fragment_profile_ranking; a null root inflates the layout
   * without a parent.
   */
  @NonNull
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileRankingBinding>inflateInternal(inflater, R.layout.fragment_profile_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileRankingBinding>inflateInternal(inflater, R.layout.fragment_profile_ranking, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_profile_ranking instead of creating a new one.
   */
  @NonNull
  public static FragmentProfileRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileRankingBinding)bind(component, view, R.layout.fragment_profile_ranking);
  }
}
