/*
 * Gives typed access to the four views of the rating_app layout: a card, a Material button, a text
 * view and a Lottie animation view. There are no bindable variables, so the binding only locates
 * views; click handling and animation playback are left to the code that holds the binding. The
 * inflate overloads build the tree from the layout resource, and the bind overloads wrap a tree
 * that is already inflated. The versions without a component use DataBindingUtil's default
 * component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class RatingAppBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final MaterialButton ratingAppBtn;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final LottieAnimationView watchAnimation;

  /**
   * The four view references are stored as final fields, so they stay fixed for the binding's
   * life.
   */
  protected RatingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, MaterialButton ratingAppBtn, TextView textView31,
      LottieAnimationView watchAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.ratingAppBtn = ratingAppBtn;
    this.textView31 = textView31;
    this.watchAnimation = watchAnimation;
  }

  @NonNull
  public static RatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingAppBinding>inflateInternal(inflater, R.layout.rating_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static RatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingAppBinding>inflateInternal(inflater, R.layout.rating_app, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from rating_app, because the result is cast to
   * RatingAppBinding.
   */
  public static RatingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingAppBinding)bind(component, view, R.layout.rating_app);
  }
}
