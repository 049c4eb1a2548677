/*
 * Declares the typed handle for the speedometer_import layout: public references to its
 * bottom-sheet scroll view, spacer view, progress bar and list, plus a bindable model slot. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type. setModel is left to the subclass, which decides how a
 * new model reaches the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpeedometerImportBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final ProgressBar progressLoadingThemes;

  @NonNull
  public final RecyclerView rvImportThemes;

  /**
   * Written by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected SpeedometerImportBottomSheetVM mModel;

  /**
   * The view references arrive already resolved from the layout and stay fixed for the binding's
   * lifetime.
   */
  protected SpeedometerImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, View extraSpace, ProgressBar progressLoadingThemes,
      RecyclerView rvImportThemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.extraSpace = extraSpace;
    this.progressLoadingThemes = progressLoadingThemes;
    this.rvImportThemes = rvImportThemes;
  }

  public abstract void setModel(@Nullable SpeedometerImportBottomSheetVM model);

  @Nullable
  public SpeedometerImportBottomSheetVM getModel() {
    return mModel;
  }

  @NonNull
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedometerImportBinding>inflateInternal(inflater, R.layout.speedometer_import, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree comes back detached, with no
    // parent layout parameters applied.
    return ViewDataBinding.<SpeedometerImportBinding>inflateInternal(inflater, R.layout.speedometer_import, null, false, component);
  }

  public static SpeedometerImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedometerImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a speedometer_import layout.
    return (SpeedometerImportBinding)bind(component, view, R.layout.speedometer_import);
  }
}
