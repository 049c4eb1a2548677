/*
 * Declares the typed handle for the translate_app layout: a card, two material buttons, a title
 * text view and a Lottie animation view. All of them are final public fields set once in the
 * constructor. The handle carries no bindable variables, so a caller inflates or binds the layout
 * and then drives these views directly. Inflate and bind pass the layout id to ViewDataBinding and
 * cast the result to this type.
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

public abstract class TranslateAppBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final MaterialButton ratingAppBtn;

  @NonNull
  public final TextView titleDialogLanguage;

  @NonNull
  public final MaterialButton translateAppBtn;

  @NonNull
  public final LottieAnimationView watchAnimation;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already resolved from
   * the layout.
   */
  protected TranslateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, MaterialButton ratingAppBtn, TextView titleDialogLanguage,
      MaterialButton translateAppBtn, LottieAnimationView watchAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.ratingAppBtn = ratingAppBtn;
    this.titleDialogLanguage = titleDialogLanguage;
    this.translateAppBtn = translateAppBtn;
    this.watchAnimation = watchAnimation;
  }

  @NonNull
  public static TranslateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TranslateAppBinding>inflateInternal(inflater, R.layout.translate_app, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the binding for the detached root.
    return ViewDataBinding.<TranslateAppBinding>inflateInternal(inflater, R.layout.translate_app, null, false, component);
  }

  public static TranslateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a translate_app layout.
    return (TranslateAppBinding)bind(component, view, R.layout.translate_app);
  }
}
