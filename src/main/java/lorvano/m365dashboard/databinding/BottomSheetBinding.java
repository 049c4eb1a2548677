/*
 * Holds typed references to the views of the bottom_sheet layout (a NestedScrollView, a chip group
 * with one chip referenced directly, a spacer view and a ranking RecyclerView) together with the
 * BottomSheetVM that feeds them. A subclass supplies the views through the constructor and
 * implements setModel, the only way mModel changes. The inflate and bind factories create or
 * attach a binding for that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.BottomSheetVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

@SuppressWarnings("unchecked")
public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected BottomSheetVM mModel;
  /**
   * Every view reference is final and set only here, so it stays fixed for the life of the
   * binding.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, ChipGroup chipGroup, Chip chipGroupMid, View extraSpace,
      RecyclerView rvGroupRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.chipGroup = chipGroup;
    this.chipGroupMid = chipGroupMid;
    this.extraSpace = extraSpace;
    this.rvGroupRanking = rvGroupRanking;
  }

  public final NestedScrollView bottomSheet;

  public final ChipGroup chipGroup;

  public final Chip chipGroupMid;

  public BottomSheetVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BottomSheetVM model);

  public final View extraSpace;

  public final RecyclerView rvGroupRanking;

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(View view, Object component) {
    // The cast relies on view being the root of a bottom_sheet layout.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
