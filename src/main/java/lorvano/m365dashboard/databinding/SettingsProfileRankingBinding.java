/*
 * Binds the settings_profile_ranking layout, a constraint layout with an image and a text view, to
 * a single SettingsProfileRankingVM model. setModel is abstract, so storing the model and
 * reflecting it in the views is left to a subclass, while getModel returns whatever is in mModel.
 * Static inflate creates the view tree from the layout resource, and bind wraps one that already
 * exists. The overloads without a component fall back to DataBindingUtil's default.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.SettingsProfileRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsProfileRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView80;

  /**
   * Null until a model is set; getModel hands back this same reference without copying it.
   */
  @Bindable
  protected SettingsProfileRankingVM mModel;

  /**
   * Stores the three views passed by the subclass as final fields, fixing them for the binding's
   * lifetime.
   */
  protected SettingsProfileRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout8, ImageView imageView48,
      TextView textView80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.imageView48 = imageView48;
    this.textView80 = textView80;
  }

  public abstract void setModel(@Nullable SettingsProfileRankingVM Model);

  @Nullable
  public SettingsProfileRankingVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller attaches the returned root.
   */
  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsProfileRankingBinding>inflateInternal(inflater, R.layout.settings_profile_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsProfileRankingBinding>inflateInternal(inflater, R.layout.settings_profile_ranking, null, false, component);
  }

  /**
   * Expects a view inflated from settings_profile_ranking, since the result is cast to this class.
   */
  public static SettingsProfileRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsProfileRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsProfileRankingBinding)bind(component, view, R.layout.settings_profile_ranking);
  }
}
