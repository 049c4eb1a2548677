/*
 * Drives the loading screen's views from six values through a dirty-flag word. Each setter stores
 * its value, sets its bit (0x1 text, 0x2 visibleConstraint, 0x4 visibleFab, 0x10 progressShow,
 * 0x20 image) and requests a rebind. executeBindings snapshots and clears the word, then applies
 * only the changed parts. Bit 0x40 stands for a full refresh and is part of every mask, so
 * invalidateAll repaints everything. Boolean values pass through safeUnbox, so null counts as
 * false and the related views become GONE.
 */
package lorvano.m365dashboard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for four views; the private constructor reads the root ConstraintLayout at
    // index 0, the image at 1, the text at 2 and the progress bar at 3, an order that differs from
    // the super constructor's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView2.setTag(null);
    // The root ConstraintLayout has no field in the parent class, so it is kept here for
    // executeBindings to show or hide.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.textView3.setTag(null);
    setRootTag(root);
    // Schedules a first pass over every view, so a freshly inflated layout starts from null
    // values: the image and text are set from null, and the container, text, image and progress
    // bar become GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone matches every mask in executeBindings (0x41, 0x42, 0x44, 0x50, 0x60), which
        // is how one flag refreshes all views.
        mDirtyFlags = 0x40L;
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
    // The id tested for each setter is the same one that setter passes to notifyPropertyChanged,
    // except the id routed to setFindDevices, whose setter never notifies; unknown ids leave
    // variableSet false.
    boolean variableSet = true;
    if (42 == variableId) {
      setTextFindDevice((String) variable);
    }
    else if (53 == variableId) {
      setVisibleConstraint((Boolean) variable);
    }
    else if (54 == variableId) {
      setVisibleFab((Boolean) variable);
    }
    else if (16 == variableId) {
      setFindDevices((Boolean) variable);
    }
    else if (33 == variableId) {
      setProgressShow((Boolean) variable);
    }
    else if (40 == variableId) {
      setSrcImg((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextFindDevice(@Nullable String TextFindDevice) {
    this.mTextFindDevice = TextFindDevice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setVisibleConstraint(@Nullable Boolean VisibleConstraint) {
    this.mVisibleConstraint = VisibleConstraint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setVisibleFab(@Nullable Boolean VisibleFab) {
    this.mVisibleFab = VisibleFab;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setFindDevices(@Nullable Boolean FindDevices) {
    // not used by the layout, so no rebind is requested
    this.mFindDevices = FindDevices;
  }
  @Override
  public void setProgressShow(@Nullable Boolean ProgressShow) {
    this.mProgressShow = ProgressShow;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setSrcImg(@Nullable Drawable SrcImg) {
    this.mSrcImg = SrcImg;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The word is read and reset inside the lock; bits set by setters while the views are being
    // written land in the cleared word and lead to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textFindDevice = mTextFindDevice;
    java.lang.Boolean visibleConstraint = mVisibleConstraint;
    java.lang.Boolean visibleFab = mVisibleFab;
    java.lang.Boolean progressShow = mProgressShow;
    android.graphics.drawable.Drawable srcImg = mSrcImg;
    boolean safeUnboxVisibleConstraint = false;
    boolean safeUnboxVisibleFab = false;
    boolean safeUnboxProgressShow = false;
    int visibleFabViewVISIBLEViewGONE = 0;
    int progressShowViewVISIBLEViewGONE = 0;

    // Example: setVisibleConstraint(null) sets 0x2, so 0x42 matches, safeUnbox turns null into
    // false, and later both the root container and textView3 become GONE.
    if ((dirtyFlags & 0x42L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint)
        safeUnboxVisibleConstraint = androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint);
        if((dirtyFlags & 0x42L) != 0) {
            if(safeUnboxVisibleConstraint) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(visibleFab)
        safeUnboxVisibleFab = androidx.databinding.ViewDataBinding.safeUnbox(visibleFab);
        if((dirtyFlags & 0x44L) != 0) {
            if(safeUnboxVisibleFab) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(visibleFab) ? View.VISIBLE : View.GONE
        visibleFabViewVISIBLEViewGONE = ((safeUnboxVisibleFab) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(progressShow)
        safeUnboxProgressShow = androidx.databinding.ViewDataBinding.safeUnbox(progressShow);
        if((dirtyFlags & 0x50L) != 0) {
            if(safeUnboxProgressShow) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(progressShow) ? View.VISIBLE : View.GONE
        progressShowViewVISIBLEViewGONE = ((safeUnboxProgressShow) ? (View.VISIBLE) : (View.GONE));
    }
    // The drawable follows only the image bit and the full-refresh bit; a change to visibleFab
    // (0x4) alters the image's visibility, not its source.
    if ((dirtyFlags & 0x60L) != 0) {
        // read srcImg
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, srcImg);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(visibleFab) ? View.VISIBLE : View.GONE
        this.imageView2.setVisibility(visibleFabViewVISIBLEViewGONE);
    }
    // visibleConstraint drives the root container and textView3 together, so this binding cannot
    // show one while hiding the other.
    if ((dirtyFlags & 0x42L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint) ? View.VISIBLE : View.GONE
        this.mboundView0.setVisibility(safeUnboxVisibleConstraint ? View.VISIBLE : View.GONE);
        this.textView3.setVisibility(safeUnboxVisibleConstraint ? View.VISIBLE : View.GONE);
    }
    // Example: setProgressShow(true) leaves the flags at 0x10; 0x50 matches and the bar turns
    // VISIBLE, while the masks 0x41, 0x42, 0x44 and 0x60 all miss, so no other view is touched.
    if ((dirtyFlags & 0x50L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(progressShow) ? View.VISIBLE : View.GONE
        this.progressBar.setVisibility(progressShowViewVISIBLEViewGONE);
    }
    // textView3 is written by two steps, its visibility above and its text here, each gated on its
    // own bit, so changing the text does not re-evaluate visibility.
    if ((dirtyFlags & 0x41L) != 0) {
        // read textFindDevice
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textFindDevice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textFindDevice
      flag 1 (0x2L): visibleConstraint
      flag 2 (0x4L): visibleFab
      flag 3 (0x8L): findDevices
      flag 4 (0x10L): progressShow
      flag 5 (0x20L): srcImg
      flag 6 (0x40L): null
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(visibleFab) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(visibleFab) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(progressShow) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(progressShow) ? View.VISIBLE : View.GONE
      flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint) ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
