/*
 * Declares the view references and the inflate and bind entry points for the
 * activity_edit_speedometer layout, with a view model slot of type EditSpeedometerVM. Callers
 * obtain an instance through one of the inflate overloads or through bind. Each overload ends in
 * inflateInternal or the superclass bind, both keyed to R.layout.activity_edit_speedometer. The
 * protected constructor stores each view passed in by a subclass, setViewModel is left for that
 * subclass to supply, and getViewModel reads the shared mViewModel field.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

/**
 * All view fields are final and set once in the constructor; they are marked non-null, so a
 * subclass is expected to supply every one.
 */
public abstract class ActivityEditSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetThemes;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button8;

  @NonNull
  public final MaterialCardView cardView9;

  @NonNull
  public final LinearLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView53;

  /**
   * Both speedometer fields hold nested SpeedometersBinding objects for included layouts rather
   * than plain views, so their own bound views and variables are reached through them.
   */
  @NonNull
  public final SpeedometersBinding includeMainSpeedometer;

  @NonNull
  public final SpeedometersBinding includeSecondarySpeedometer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButtonSpeedometerPrincipal;

  /**
   * radioGroup, radioButton and radioButtonSpeedometerPrincipal are kept as separate fields; this
   * class keeps no selection state, so which button is checked has to be read from the views.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Slider seekBar10;

  @NonNull
  public final Slider seekBar11;

  @NonNull
  public final Slider seekBar15;

  /**
   * seekBar2 is a RangeSlider, which reports a list of values rather than one; the other seekBar
   * fields are single-value Slider views, except seekBar9, which is a Switch.
   */
  @NonNull
  public final RangeSlider seekBar2;

  @NonNull
  public final Slider seekBar4;

  @NonNull
  public final Slider seekBar5;

  @NonNull
  public final Slider seekBar6;

  @NonNull
  public final Slider seekBar7;

  @NonNull
  public final Slider seekBar8;

  @NonNull
  public final Switch seekBar9;

  @NonNull
  public final Button shareTheme;

  /**
   * The four Spinner fields get their entries from elsewhere; nothing in this class sets an
   * adapter on them.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Switch switch6;

  @NonNull
  public final Switch switch7;

  @NonNull
  public final Switch switch8;

  @NonNull
  public final Switch switch9;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView txtSpeedConfigurationSecundary;

  @Bindable
  protected EditSpeedometerVM mViewModel;

  /**
   * _localFieldCount sets how many observable fields a subclass may register; each remaining
   * argument is stored, in order, in the field of the same name.
   */
  protected ActivityEditSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetThemes, Button button6, Button button8, MaterialCardView cardView9,
      LinearLayout constraintLayout10, ConstraintLayout constraintLayout7, Guideline guideline12,
      ImageView imageView53, SpeedometersBinding includeMainSpeedometer,
      SpeedometersBinding includeSecondarySpeedometer, NestedScrollView nestedScrollView,
      RadioButton radioButton, RadioButton radioButtonSpeedometerPrincipal, RadioGroup radioGroup,
      Slider seekBar10, Slider seekBar11, Slider seekBar15, RangeSlider seekBar2, Slider seekBar4,
      Slider seekBar5, Slider seekBar6, Slider seekBar7, Slider seekBar8, Switch seekBar9,
      Button shareTheme, Spinner spinner, Spinner spinner3, Spinner spinner4, Spinner spinner5,
      Switch switch6, Switch switch7, Switch switch8, Switch switch9, TextView textView101,
      TextView textView102, TextView textView103, TextView textView104, TextView textView105,
      TextView textView106, TextView textView107, TextView textView108, TextView textView109,
      TextView textView110, TextView textView8, TextView textView82, TextView textView83,
      TextView textView85, TextView textView86, TextView textView88, TextView textView89,
      TextView textView90, TextView textView91, TextView textView92, TextView textView93,
      TextView textView94, TextView textView95, TextView textView96, TextView textView97,
      TextView textView98, TextView txtSpeedConfigurationSecundary) {
    // super receives only the component, the root and the field count; the views themselves are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetThemes = btnGetThemes;
    this.button6 = button6;
    this.button8 = button8;
    this.cardView9 = cardView9;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout7 = constraintLayout7;
    this.guideline12 = guideline12;
    this.imageView53 = imageView53;
    this.includeMainSpeedometer = includeMainSpeedometer;
    this.includeSecondarySpeedometer = includeSecondarySpeedometer;
    this.nestedScrollView = nestedScrollView;
    this.radioButton = radioButton;
    this.radioButtonSpeedometerPrincipal = radioButtonSpeedometerPrincipal;
    this.radioGroup = radioGroup;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.seekBar15 = seekBar15;
    this.seekBar2 = seekBar2;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.shareTheme = shareTheme;
    this.spinner = spinner;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.switch9 = switch9;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView8 = textView8;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.txtSpeedConfigurationSecundary = txtSpeedConfigurationSecundary;
  }

  /**
   * This is left to the implementing subclass; the annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable EditSpeedometerVM viewModel);

  @Nullable
  public EditSpeedometerVM getViewModel() {
    // Returns whatever was last stored; reading it triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and no parent, so the returned root
    // view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; when attachToRoot is true the view is
    // also added to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_speedometer and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityEditSpeedometerBinding>inflateInternal(inflater, R.layout.activity_edit_speedometer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEditSpeedometerBinding>inflateInternal(inflater, R.layout.activity_edit_speedometer, null, false, component);
  }

  public static ActivityEditSpeedometerBinding bind(@NonNull View view) {
    // This is for a view already inflated from activity_edit_speedometer, and it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSpeedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the result is cast
    // to this type.
    return (ActivityEditSpeedometerBinding)bind(component, view, R.layout.activity_edit_speedometer);
  }
}
