/*
 * Binds the more-stats card, whose only work is giving button5 a background drawable. There are no
 * variables and no observed fields, so the one flag bit, 0x1, is set only by invalidateAll.
 * executeBindings applies the drawable whenever it finds that bit.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMoreStatsBindingImpl extends ItemMoreStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemMoreStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: index 0 is the root CardView and index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMoreStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.button5.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x1 so the first pass applies the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets an invalidateAll that arrives during this pass schedule
      // another one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // AppCompatResources resolves the drawable through the button's own context, so it follows
      // that context's theme and resources.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button5,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(button5.getContext(),
          R.drawable.tab_bg_selected));
    }
  }
}
