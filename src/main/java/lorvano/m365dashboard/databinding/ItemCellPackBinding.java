/*
 * Abstract view holder for the item_cell_pack layout. It keeps the image view and the two text
 * views of a cell pack row plus the bound ItemCellPackVM. Static factories either inflate the
 * layout or bind an already inflated view, and every one of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_cell_pack. The subclass supplies
 * setModel and the view updates.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemCellPackVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCellPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected ItemCellPackVM mModel;

  protected ItemCellPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView38, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView38 = imageView38;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable ItemCellPackVM Model);

  @Nullable
  public ItemCellPackVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root still
    // supplies the layout params.
    return ViewDataBinding.<ItemCellPackBinding>inflateInternal(inflater, R.layout.item_cell_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view that has no parent layout params.
    return ViewDataBinding.<ItemCellPackBinding>inflateInternal(inflater, R.layout.item_cell_pack, null, false, component);
  }

  @NonNull
  public static ItemCellPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding for the given layout id.
    return (ItemCellPackBinding)bind(component, view, R.layout.item_cell_pack);
  }
}
