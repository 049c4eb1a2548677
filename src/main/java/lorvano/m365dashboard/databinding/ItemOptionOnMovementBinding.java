/*
 * Wraps the views of an option row: a frame, two images, a Switch and three texts, together with
 * the ItemOptionOnMovementVM the row displays. How the model reaches these views, and how changes
 * are tracked, is left to the subclass that implements setModel. Every inflate and bind overload
 * resolves through ViewDataBinding with R.layout.item_option_on_movement. The overloads without a
 * component argument supply DataBindingUtil's default one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionOnMovementBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView41;

  /**
   * android.widget.Switch is the platform control, so code reading its checked state should use
   * that type.
   */
  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView81;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected ItemOptionOnMovementVM mModel;

  /**
   * The views arrive already found in the inflated tree; the int is how many observed fields the
   * base class tracks for this layout.
   */
  protected ItemOptionOnMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1, ImageView imageView14, ImageView imageView41, Switch switch4,
      TextView textView1, TextView textView65, TextView textView81) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.imageView14 = imageView14;
    this.imageView41 = imageView41;
    this.switch4 = switch4;
    this.textView1 = textView1;
    this.textView65 = textView65;
    this.textView81 = textView81;
  }

  /**
   * Abstract, so what setting a model does to the views depends on the implementing subclass; null
   * is accepted.
   */
  public abstract void setModel(@Nullable ItemOptionOnMovementVM model);

  @Nullable
  public ItemOptionOnMovementVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must add
    // to a container.
    return (ItemOptionOnMovementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_option_on_movement,
        null, false, component);
  }

  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return (ItemOptionOnMovementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_option_on_movement,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionOnMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionOnMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to build this binding around a view already inflated from that layout.
    return (ItemOptionOnMovementBinding) bind(component, view, R.layout.item_option_on_movement);
  }
}
