/*
 * Holds the view references for the sheet_floating_limits layout: a card, three included limiter
 * bindings and a text view. Static inflate and bind factories hand that layout id to
 * ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SheetFloatingLimitsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  /**
   * Each include field is a full nested binding, so its own views and variables are reached
   * through it.
   */
  @NonNull
  public final IncludeLimiterBinding includeLimiterEco;

  @NonNull
  public final IncludeLimiterBinding includeLimiterNormal;

  @NonNull
  public final IncludeLimiterBinding includeLimiterSport;

  @NonNull
  public final TextView textView113;

  protected SheetFloatingLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, IncludeLimiterBinding includeLimiterEco,
      IncludeLimiterBinding includeLimiterNormal, IncludeLimiterBinding includeLimiterSport,
      TextView textView113) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.includeLimiterEco = includeLimiterEco;
    this.includeLimiterNormal = includeLimiterNormal;
    this.includeLimiterSport = includeLimiterSport;
    this.textView113 = textView113;
  }

  @NonNull
  public static SheetFloatingLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFloatingLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetFloatingLimitsBinding>inflateInternal(inflater, R.layout.sheet_floating_limits, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFloatingLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFloatingLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is returned unattached and without parent layout parameters.
    return ViewDataBinding.<SheetFloatingLimitsBinding>inflateInternal(inflater, R.layout.sheet_floating_limits, null, false, component);
  }

  public static SheetFloatingLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFloatingLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sheet_floating_limits.
    return (SheetFloatingLimitsBinding)bind(component, view, R.layout.sheet_floating_limits);
  }
}
