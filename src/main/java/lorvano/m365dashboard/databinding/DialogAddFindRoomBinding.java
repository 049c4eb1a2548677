/*
 * Declares the typed view handles and the DialogAddFindUserVM model slot for the
 * dialog_add_find_room layout, with static factories that inflate or bind it. The overloads
 * without a component forward DataBindingUtil's default component to the overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_find_room. setModel is
 * abstract, and getModel returns only what a subclass stored in mModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.DialogAddFindUserVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class DialogAddFindRoomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final AutoCompleteTextView mainTagAutoCompleteTextView;

  @NonNull
  public final ChipGroup mainTagChipGroup;

  @Bindable
  protected DialogAddFindUserVM mModel;

  /**
   * The four views are stored as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass uses.
   */
  protected DialogAddFindRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView28, AutoCompleteTextView mainTagAutoCompleteTextView,
      ChipGroup mainTagChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView28 = imageView28;
    this.mainTagAutoCompleteTextView = mainTagAutoCompleteTextView;
    this.mainTagChipGroup = mainTagChipGroup;
  }

  public abstract void setModel(@Nullable DialogAddFindUserVM model);

  @Nullable
  public DialogAddFindUserVM getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the layout is inflated under root. When it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddFindRoomBinding>inflateInternal(inflater, R.layout.dialog_add_find_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view has no layout parameters from a container.
   */
  @NonNull
  public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddFindRoomBinding>inflateInternal(inflater, R.layout.dialog_add_find_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_add_find_room instead of inflating a new one.
   */
  public static DialogAddFindRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFindRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddFindRoomBinding)bind(component, view, R.layout.dialog_add_find_room);
  }
}
