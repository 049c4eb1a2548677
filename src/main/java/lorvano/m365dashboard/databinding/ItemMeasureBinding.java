/*
 * Wraps the views of the measurement item card and holds two inputs, a MovementMeasureVM and a
 * TextCustomForView. Each input has its own abstract setter, which the subclass implements to push
 * values into the views. All static inflate and bind overloads resolve through ViewDataBinding
 * with R.layout.item_measure. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.TextCustomForView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMeasureBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline17;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Item content shown in the card; null until setData is called.
   */
  @Bindable
  protected TextCustomForView mData;

  /**
   * Screen model that supplies the text size and receives the card's clicks; it is set
   * independently of data, and either may be null.
   */
  @Bindable
  protected MovementMeasureVM mModel;

  /**
   * The views arrive already found in the inflated tree; the int is the number of observed fields
   * the base class must track.
   */
  protected ItemMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline17, ImageView imageView3, TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline17 = guideline17;
    this.imageView3 = imageView3;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  /**
   * Setting data and setting the model are separate calls, so a binding can hold one without the
   * other.
   */
  public abstract void setData(@Nullable TextCustomForView data);

  @Nullable
  public TextCustomForView getData() {
    return mData;
  }

  public abstract void setModel(@Nullable MovementMeasureVM model);

  @Nullable
  public MovementMeasureVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not yet in any container, so the
    // caller adds getRoot() itself.
    return (ItemMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_measure, null, false,
        component);
  }

  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root right away; with false, root only supplies
    // layout parameters.
    return (ItemMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_measure, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view, using the layout id to choose it.
    return (ItemMeasureBinding) bind(component, view, R.layout.item_measure);
  }
}
