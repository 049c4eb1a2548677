/*
 * Keeps the card's two text views in step with the header and value strings using a bit set of
 * dirty flags. Each setter records which value changed and requests a rebind; executeBindings
 * later copies and clears the flags and writes only the affected text views. Bit 0x1 marks the
 * header, 0x2 the value, and 0x4 a full refresh that touches both. Flags are read and written
 * under the instance lock, so a setter that races a binding pass is carried into the next pass.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWidgetFullScreenBindingImpl extends ItemWidgetFullScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemWidgetFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's three bound views into an array, in the order the private
    // constructor casts them: card at 0, header text at 1, value text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemWidgetFullScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are captured; setRootTag then marks the root so a later bind
    // on the same view can find this binding.
    this.cardView.setTag(null);
    this.textView26.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // Forces the first pass to write both text views even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already matches both masks 0x5 and 0x6 in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the two handled here leaves variableSet false, telling the caller the
    // variable does not belong to this layout.
    if (27 == variableId) {
      setNameHeader((String) variable);
    }
    else if (49 == variableId) {
      setValueItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNameHeader(@Nullable String NameHeader) {
    this.mNameHeader = NameHeader;
    // Example: after only setNameHeader the flags are 0x1, so the 0x5 test passes, the 0x6 test
    // fails, and only textView26 is rewritten.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setValueItem(@Nullable String ValueItem) {
    this.mValueItem = ValueItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setter that runs after this point
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameHeader = mNameHeader;
    java.lang.String valueItem = mValueItem;
    if ((dirtyFlags & 0x5L) != 0) {
        // read nameHeader
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, nameHeader);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // read valueItem
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, valueItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nameHeader
      flag 1 (0x2L): valueItem
      flag 2 (0x4L): null
    flag mapping end*/
}
