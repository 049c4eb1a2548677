/*
 * Defines the abstract data-binding type for the item_filter_ranking layout. It exposes a chip
 * group with a chip, two image views, three radio buttons, a radio group and a country text view,
 * and keeps the bindable ItemFilterVM in mModel, leaving setModel to a subclass. The inflate and
 * bind factories all resolve to R.layout.item_filter_ranking, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. A caller inflates or binds
 * first, then supplies the model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemFilterVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemFilterRankingBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipGroupMid;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RadioGroup rgTask;

  @NonNull
  public final TextView textCountry;

  /**
   * Only the subclass's setModel writes this field; getModel returns null until then.
   */
  @Bindable
  protected ItemFilterVM mModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since each is assigned
   * positionally to its final field.
   */
  protected ItemFilterRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, Chip chipGroupMid, ImageView imageView27, ImageView imageView32,
      RadioButton rbBlue, RadioButton rbGreen, RadioButton rbRed, RadioGroup rgTask,
      TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipGroupMid = chipGroupMid;
    this.imageView27 = imageView27;
    this.imageView32 = imageView32;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbRed = rbRed;
    this.rgTask = rgTask;
    this.textCountry = textCountry;
  }

  /**
   * Implementations are expected to store the model in mModel so that getModel reflects it.
   */
  public abstract void setModel(@Nullable ItemFilterVM model);

  @Nullable
  public ItemFilterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters but the caller must add
    // the view.
    return ViewDataBinding.<ItemFilterRankingBinding>inflateInternal(inflater, R.layout.item_filter_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned view has no parent layout parameters.
    return ViewDataBinding.<ItemFilterRankingBinding>inflateInternal(inflater, R.layout.item_filter_ranking, null, false, component);
  }

  @NonNull
  public static ItemFilterRankingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFilterRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.item_filter_ranking is of this type.
    return (ItemFilterRankingBinding)bind(component, view, R.layout.item_filter_ranking);
  }
}
