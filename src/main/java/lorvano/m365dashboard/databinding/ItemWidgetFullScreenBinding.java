/*
 * Binds the item_widget_full_screen layout, a card holding two text views, to two string
 * variables: a header name and a value. The static inflate methods build the view tree from the
 * layout resource and return a typed binding, while bind wraps a view tree that already exists.
 * The overloads without a component use DataBindingUtil's default one. Callers change values
 * through the abstract setters, and the getters only return what is stored in the protected
 * fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWidgetFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  /**
   * Held here so getNameHeader can read it back; the subclass setter writes this field and then
   * schedules the view update.
   */
  @Bindable
  protected String mNameHeader;

  @Bindable
  protected String mValueItem;

  protected ItemWidgetFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView26, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  /**
   * Abstract, so a subclass decides how a new header reaches the view; the getter below returns
   * null until some value has been set.
   */
  public abstract void setNameHeader(@Nullable String NameHeader);

  @Nullable
  public String getNameHeader() {
    return mNameHeader;
  }

  public abstract void setValueItem(@Nullable String ValueItem);

  @Nullable
  public String getValueItem() {
    return mValueItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWidgetFullScreenBinding>inflateInternal(inflater, R.layout.item_widget_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWidgetFullScreenBinding>inflateInternal(inflater, R.layout.item_widget_full_screen, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_widget_full_screen, because the result
   * is cast to this class.
   */
  public static ItemWidgetFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWidgetFullScreenBinding)bind(component, view, R.layout.item_widget_full_screen);
  }
}
