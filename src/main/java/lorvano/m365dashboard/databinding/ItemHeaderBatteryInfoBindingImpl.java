/*
 * Keeps the battery header row in step with an ItemHeaderInfoBatteryVM and turns taps on its three
 * icons into calls on that model. Setting the model, or a change notice from it, sets bit 0x1 of
 * mDirtyFlags, and a full invalidation sets 0x2. requestRebind later runs executeBindings, which
 * takes and clears the flags and reapplies only the parts they cover. Model data flows from
 * getHeaderInfo into the icon visibility and the title text. Clicks go through numbered
 * OnClickListener objects into _internalCallbackOnClick, which reads mModel at the time of the
 * tap.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBatteryInfoBindingImpl extends ItemHeaderBatteryInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback168;

  @Nullable
  private final View.OnClickListener mCallback169;

  @Nullable
  private final View.OnClickListener mCallback167;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemHeaderBatteryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five bound views are collected into one array: index 0 is the root ConstraintLayout, 1
    // textView11, 2 imageView4, 3 imageView30 and 4 imageView31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHeaderBatteryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed slot, slot 0, which setModel fills with the model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.imageView30.setTag(null);
    this.imageView31.setTag(null);
    this.imageView4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView11.setTag(null);
    setRootTag(root);
    // listeners
    mCallback168 = new OnClickListener(this, 2);
    mCallback169 = new OnClickListener(this, 3);
    mCallback167 = new OnClickListener(this, 1);
    // Starting with bit 0x2 makes the first executeBindings attach the listeners and apply the
    // model, even while the model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR discards any partial bits, because 0x2 alone already makes
        // every block in executeBindings run.
        mDirtyFlags = 0x2L;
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
    // 25: id of the "model" variable
    if (25 == variableId) {
      setModel((lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM Model) {
    // Watching the model in slot 0 routes its change notices to onFieldChange with localFieldId 0,
    // so the row refreshes without setModel being called again.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM Model, int fieldId) {
    // A notice for one specific property id falls through to return false and leaves the flags as
    // they are; only a whole-object notice marks the model dirty.
    switch (fieldId) {
      // 0: any property changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock means a change made while the views are being
      // updated sets a fresh bit that the next pass picks up instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelHeaderInfoTitle = 0;
    lorvano.view.model.HeaderInfo modelHeaderInfo = null;
    lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
    boolean modelHeaderInfoVisibleIcon = false;
    int modelHeaderInfoVisible = 0;

    // Mask 0x3 covers both a model change and full invalidation. With a null model or a null
    // headerInfo, the icons end up GONE and the title id stays 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.headerInfo
          modelHeaderInfo = model.getHeaderInfo();
        }


        if (modelHeaderInfo != null) {
          // read model.headerInfo.visibleIcon
          modelHeaderInfoVisibleIcon = modelHeaderInfo.isVisibleIcon();
          // read model.headerInfo.title
          modelHeaderInfoTitle = modelHeaderInfo.getTitle();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelHeaderInfoVisibleIcon) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read model.headerInfo.visibleIcon ? View.VISIBLE : View.GONE
        modelHeaderInfoVisible = ((modelHeaderInfoVisibleIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only full invalidation reattaches the listeners. After setModel alone the flags are 0x1, so
    // 0x1 & 0x2 is 0 and this block is skipped while the model block still runs.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView30.setOnClickListener(mCallback168);
      this.imageView31.setOnClickListener(mCallback169);
      this.imageView4.setOnClickListener(mCallback167);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageView30.setVisibility(modelHeaderInfoVisible);
      this.imageView31.setVisibility(modelHeaderInfoVisible);
      this.imageView4.setVisibility(modelHeaderInfoVisible);
      // The title is an int, so TextView treats it as a string resource id rather than as text to
      // display.
      this.textView11.setText(modelHeaderInfoTitle);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Tap on imageView30 asks for power off with false as the second argument.
      case 2: {
        // localize variables for thread safety
        lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The context comes from the root view at tap time; a tap while no model is set does
            // nothing.
            model.powerOff(getRoot().getContext(), false);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The tapped view itself is passed on to the model.
            model.editNameScooter(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The imageView4 tap is the one that passes true.
            model.powerOff(getRoot().getContext(), true);
        }
        break;
      }
    }
  }
}
