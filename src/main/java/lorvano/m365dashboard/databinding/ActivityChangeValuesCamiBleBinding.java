/*
 * Gives typed access to each view with an id in activity_change_values_cami_ble, plus the
 * ChangeValuesCamiBleVM model the layout shows. A subclass finds the views once and passes them
 * all to the protected constructor, which stores them in final fields; setModel is where that
 * subclass takes a new model. Callers get an instance through inflate, which builds a new view
 * tree from the layout, or through bind, which wraps a tree that already exists. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones that take it, so only those deprecated ones call into ViewDataBinding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for activity_change_values_cami_ble, with ChangeValuesCamiBleVM as the model.
 * cardView7 and include18 are the bindings of the two included item layouts.
 */
public abstract class ActivityChangeValuesCamiBleBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup androidQuestionOne;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button applyBreakSensitivity;

  @NonNull
  public final Button applyThrottleSensitivity;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  /**
   * Typed as the included layout's binding, not as a View. Its views are reached through its own
   * fields, and the included view through cardView7.getRoot().
   */
  @NonNull
  public final ItemCamibleBleBinding cardView7;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final ImageView imageView43;

  /**
   * This is also a binding, like cardView7. Use include18.getRoot() where a View is needed.
   */
  @NonNull
  public final ItemCamibleBleLimiterBinding include18;

  @NonNull
  public final EditText inputBreakValue;

  @NonNull
  public final TextInputLayout inputValueAccelerate;

  @NonNull
  public final TextInputLayout inputValueBreak;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RadioButton radioPink;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radioWhite;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switchEnableLimitSpeed;

  @NonNull
  public final TextInputLayout textLimit;

  @NonNull
  public final EditText textValueAccelerate;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final Toolbar toolbarAds;

  @Bindable
  protected ChangeValuesCamiBleVM mModel;

  /**
   * _localFieldCount is the number of observed fields the base class keeps slots for.
   * ActivityMainBindingImpl, for example, passes 2: one slot for its model and one for its
   * included binding. The view arguments come in the same order as the fields they fill.
   */
  protected ActivityChangeValuesCamiBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup androidQuestionOne, AppBarLayout appBar,
      Button applyBreakSensitivity, Button applyThrottleSensitivity, CardView cardView4,
      CardView cardView5, CardView cardView6, ItemCamibleBleBinding cardView7,
      LinearLayout constraintLayout, FloatingActionButton floatingActionButton4,
      ImageView imageView43, ItemCamibleBleLimiterBinding include18, EditText inputBreakValue,
      TextInputLayout inputValueAccelerate, TextInputLayout inputValueBreak,
      CoordinatorLayout mainContent, RadioButton radioPink, RadioButton radioRed,
      RadioButton radioWhite, Switch switch3, Switch switchEnableLimitSpeed,
      TextInputLayout textLimit, EditText textValueAccelerate, TextView textView25,
      TextView textView63, Toolbar toolbarAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidQuestionOne = androidQuestionOne;
    this.appBar = appBar;
    this.applyBreakSensitivity = applyBreakSensitivity;
    this.applyThrottleSensitivity = applyThrottleSensitivity;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.constraintLayout = constraintLayout;
    this.floatingActionButton4 = floatingActionButton4;
    this.imageView43 = imageView43;
    this.include18 = include18;
    this.inputBreakValue = inputBreakValue;
    this.inputValueAccelerate = inputValueAccelerate;
    this.inputValueBreak = inputValueBreak;
    this.mainContent = mainContent;
    this.radioPink = radioPink;
    this.radioRed = radioRed;
    this.radioWhite = radioWhite;
    this.switch3 = switch3;
    this.switchEnableLimitSpeed = switchEnableLimitSpeed;
    this.textLimit = textLimit;
    this.textValueAccelerate = textValueAccelerate;
    this.textView25 = textView25;
    this.textView63 = textView63;
    this.toolbarAds = toolbarAds;
  }

  /**
   * Implementations accept null and then bind default values.
   */
  public abstract void setModel(@Nullable ChangeValuesCamiBleVM model);

  /**
   * Returns the stored model with no fallback. Callers must handle null, whether before any model
   * is set or after setModel(null).
   */
  @Nullable
  public ChangeValuesCamiBleVM getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. That is null unless the app has set one, and
   * then no custom component is involved.
   */
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through. With false, the returned root has no parent yet.
    return ViewDataBinding.<ActivityChangeValuesCamiBleBinding>inflateInternal(inflater, R.layout.activity_change_values_cami_ble, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add the returned root to a
   * view hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ActivityChangeValuesCamiBleBinding>inflateInternal(inflater, R.layout.activity_change_values_cami_ble, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, and uses the default component.
   * No new views are created; the binding reads the views that are there.
   */
  public static ActivityChangeValuesCamiBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeValuesCamiBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view that was inflated from activity_change_values_cami_ble.
    return (ActivityChangeValuesCamiBleBinding)bind(component, view, R.layout.activity_change_values_cami_ble);
  }
}
