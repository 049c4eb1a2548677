/*
 * Holds typed references to the views of the fragment_widget_min_screem_fragment layout plus a
 * MovementMeasureVM model, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. Every inflate and bind overload reaches the ViewDataBinding base
 * with R.layout.fragment_widget_min_screem_fragment. The base then builds the concrete subclass,
 * which fills the final fields through the protected constructor. The model is read through
 * getModel but written only through the abstract setModel, so the concrete subclass decides how a
 * new model schedules a rebind.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentWidgetMinScreemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View cardView2;

  @NonNull
  public final View cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CoordinatorLayout cordinator;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageChangeTravel;

  /**
   * A nested binding for an included layout rather than a plain view, so the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final SpeedometersBinding imageSpeedometer1;

  @NonNull
  public final SpeedometersBinding imageSpeedometer2;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView6;

  /**
   * Both include fields have the ItemMeasureBinding type, so they are two separate copies of the
   * same included layout, each with its own view references.
   */
  @NonNull
  public final ItemMeasureBinding include;

  @NonNull
  public final ItemMeasureBinding include4;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView8;

  /**
   * Backing field for the bindable model. It stays null until setModel runs, and getModel returns
   * whatever value was last stored, including null.
   */
  @Bindable
  protected MovementMeasureVM mModel;

  /**
   * Only a subclass calls this, because it is protected. Each view argument is stored in a final
   * field. _localFieldCount tells the base how many observable objects this binding may register
   * listeners on.
   */
  protected FragmentWidgetMinScreemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardView2, View cardView3, ConstraintLayout constraintLayout5,
      CoordinatorLayout cordinator, FloatingActionButton floatingActionButton5,
      Guideline guideline16, Guideline guideline3, Guideline guideline5, Guideline guideline7,
      ImageView imageButton, ImageView imageChangeTravel, SpeedometersBinding imageSpeedometer1,
      SpeedometersBinding imageSpeedometer2, ImageView imageView25, ImageView imageView26,
      ImageView imageView33, ImageView imageView6, ItemMeasureBinding include,
      ItemMeasureBinding include4, ProgressBar progressBar2, ProgressBar progressBar4,
      ProgressBar progressBar6, TextView textView15, TextView textView4, TextView textView41,
      TextView textView67, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayout5 = constraintLayout5;
    this.cordinator = cordinator;
    this.floatingActionButton5 = floatingActionButton5;
    this.guideline16 = guideline16;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imageButton = imageButton;
    this.imageChangeTravel = imageChangeTravel;
    this.imageSpeedometer1 = imageSpeedometer1;
    this.imageSpeedometer2 = imageSpeedometer2;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView33 = imageView33;
    this.imageView6 = imageView6;
    this.include = include;
    this.include4 = include4;
    this.progressBar2 = progressBar2;
    this.progressBar4 = progressBar4;
    this.progressBar6 = progressBar6;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView67 = textView67;
    this.textView8 = textView8;
  }

  /**
   * Abstract so the concrete subclass can store the model, mark its dirty state and schedule a
   * rebind. Callers should use this setter rather than writing mModel, or no refresh is scheduled.
   */
  public abstract void setModel(@Nullable MovementMeasureVM model);

  @Nullable
  public MovementMeasureVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWidgetMinScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetMinScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot false, the parent only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWidgetMinScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_min_screem_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetMinScreemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetMinScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentWidgetMinScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_min_screem_fragment, null, false, component);
  }

  @NonNull
  public static FragmentWidgetMinScreemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetMinScreemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_widget_min_screem_fragment layout for the
    // cast result to carry these fields.
    return (FragmentWidgetMinScreemFragmentBinding)bind(component, view, R.layout.fragment_widget_min_screem_fragment);
  }
}
