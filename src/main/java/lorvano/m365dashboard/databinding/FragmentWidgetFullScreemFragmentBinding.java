/*
 * Gives typed access to the views of the fragment_widget_full_screem_fragment layout and to the
 * MovementMeasureVM that layout displays. The abstract class stores one final reference per view
 * or nested binding, each handed in by a subclass constructor, and keeps the bound model in a
 * field that the subclass's setModel fills. The static inflate overloads build the view tree from
 * the layout, and the bind overloads attach to a tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Callers inflate or bind first, then set the model, and the subclass
 * then copies model values into the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the shared field set and factory methods, while the binding logic itself lives in a
 * concrete subclass. Every public field is final and assigned exactly once in the constructor, so
 * the references never change for the lifetime of the binding object.
 */
public abstract class FragmentWidgetFullScreemFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike cardView3. Card-specific API therefore needs a cast by the
   * caller.
   */
  @NonNull
  public final View cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final CoordinatorLayout cordinator;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageChangeTravel;

  /**
   * A nested SpeedometersBinding for an included layout, not a View. Its views are reached through
   * its own fields, or through getRoot for the top view.
   */
  @NonNull
  public final SpeedometersBinding imageSpeedometer1;

  @NonNull
  public final SpeedometersBinding imageSpeedometer2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  /**
   * The include fields are nested ItemMeasureBinding objects, one per included item layout. Each
   * exposes its own views and its own root.
   */
  @NonNull
  public final ItemMeasureBinding include;

  @NonNull
  public final ItemMeasureBinding include10;

  @NonNull
  public final ItemMeasureBinding include20;

  @NonNull
  public final ItemMeasureBinding include21;

  @NonNull
  public final ItemMeasureBinding include3;

  @NonNull
  public final ItemMeasureBinding include4;

  @NonNull
  public final ItemMeasureBinding include5;

  @NonNull
  public final ItemMeasureBinding include7;

  @NonNull
  public final ItemMeasureBinding include8;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView99;

  /**
   * Protected so that the subclass's setModel can write it directly. Marked Bindable so that
   * changes to it can be announced through property-change notifications.
   */
  @Bindable
  protected MovementMeasureVM mModel;

  /**
   * Arguments are positional and must follow the declared field order exactly, because the
   * subclass passes dozens of same-typed values; swapping two TextViews would compile but wire the
   * wrong view. _localFieldCount sizes the superclass's table of observed fields. For example, the
   * SmallImpl subclass passes 18, matching the local field ids 0 to 17 it handles.
   */
  protected FragmentWidgetFullScreemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardView2, MaterialCardView cardView3,
      CoordinatorLayout cordinator, FloatingActionButton floatingActionButton5, Group group,
      Guideline guideline, Guideline guideline13, Guideline guideline3, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, ImageView imageButton, ImageView imageChangeTravel,
      SpeedometersBinding imageSpeedometer1, SpeedometersBinding imageSpeedometer2,
      ImageView imageView10, ImageView imageView14, ImageView imageView16, ImageView imageView25,
      ImageView imageView36, ImageView imageView39, ImageView imageView40, ImageView imageView47,
      ImageView imageView48, ItemMeasureBinding include, ItemMeasureBinding include10,
      ItemMeasureBinding include20, ItemMeasureBinding include21, ItemMeasureBinding include3,
      ItemMeasureBinding include4, ItemMeasureBinding include5, ItemMeasureBinding include7,
      ItemMeasureBinding include8, ProgressBar progressBar4, ProgressBar progressBar5,
      ProgressBar progressBar6, ProgressBar progressBar7, ProgressBar progressBar9,
      TextView textView14, TextView textView15, TextView textView18, TextView textView19,
      TextView textView22, TextView textView23, TextView textView27, TextView textView30,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      TextView textView36, TextView textView37, TextView textView40, TextView textView41,
      TextView textView52, TextView textView55, TextView textView67, TextView textView70,
      TextView textView71, TextView textView72, TextView textView73, TextView textView8,
      TextView textView99) {
    // The superclass is initialised first, before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cordinator = cordinator;
    this.floatingActionButton5 = floatingActionButton5;
    this.group = group;
    this.guideline = guideline;
    this.guideline13 = guideline13;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageButton = imageButton;
    this.imageChangeTravel = imageChangeTravel;
    this.imageSpeedometer1 = imageSpeedometer1;
    this.imageSpeedometer2 = imageSpeedometer2;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView25 = imageView25;
    this.imageView36 = imageView36;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.include = include;
    this.include10 = include10;
    this.include20 = include20;
    this.include21 = include21;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include7 = include7;
    this.include8 = include8;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar9 = progressBar9;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView52 = textView52;
    this.textView55 = textView55;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView8 = textView8;
    this.textView99 = textView99;
  }

  /**
   * Abstract so that each concrete layout variant can store the model and schedule a rebind in its
   * own way.
   */
  public abstract void setModel(@Nullable MovementMeasureVM model);

  @Nullable
  public MovementMeasureVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id. It then returns the binding object associated
    // with that layout, cast to this type.
    return ViewDataBinding.<FragmentWidgetFullScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_full_screem_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the caller is responsible for adding
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentWidgetFullScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_full_screem_fragment, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentWidgetFullScreemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result. The view
    // must come from fragment_widget_full_screem_fragment for that binding to be of this type.
    return (FragmentWidgetFullScreemFragmentBinding)bind(component, view, R.layout.fragment_widget_full_screem_fragment);
  }
}
