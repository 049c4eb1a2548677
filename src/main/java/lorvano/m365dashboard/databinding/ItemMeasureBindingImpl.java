/*
 * Keeps the measurement card in step with two sources: a TextCustomForView for its icon and texts,
 * and a MovementMeasureVM for its text size and click handling. mDirtyFlags holds one bit per
 * source: 0x1 for a new value in the model's textGeneralSize LiveData, 0x2 for setModel, 0x4 for
 * setData and 0x8 for full invalidation. executeBindings takes and clears the flags and runs only
 * the blocks whose mask they hit. So new data does not redo the text size, and a size change does
 * not reload the image. Taps and long presses on the card go to the model together with the
 * current data.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.m365dashboard.generated.callback.OnLongClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMeasureBindingImpl extends ItemMeasureBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The guideline gets array index 4 through its id, while indexes 0 to 3 hold the tagged root,
    // the image and the two texts.
    sViewsWithIds.put(R.id.guideline17, 4);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @Nullable
  private final View.OnLongClickListener mCallback58;

  @Nullable
  private final View.OnClickListener mCallback57;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five entries: 0 is the root CardView, 1 imageView3, 2 textView20, 3 textView21 and 4 the
    // guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, slot 0, which executeBindings points at the model's textGeneralSize
    // LiveData.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView3.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView20.setTag(null);
    this.textView21.setTag(null);
    setRootTag(root);
    // listeners
    mCallback58 = new OnLongClickListener(this, 2);
    mCallback57 = new OnClickListener(this, 1);
    // Sets 0x8, which hits all three masks 0xb, 0xc and 0x8, so the first pass fills every view
    // and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
    }
    // 7: id of the "data" variable
    else if (7 == variableId) {
      setData((lorvano.view.model.TextCustomForView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
    // No observer is registered here; the 0x2 bit makes executeBindings reread the model and
    // register its LiveData there.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable lorvano.view.model.TextCustomForView Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the model's textGeneralSize LiveData, so a new value there sets
        // bit 0x1.
        return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextGeneralSize = null;
    java.lang.Integer modelTextGeneralSizeGetValue = null;
    java.lang.String dataToFormatRootContext = null;
    lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
    java.lang.String dataData = null;
    lorvano.view.model.TextCustomForView data = mData;
    int dataImage = 0;
    java.lang.Integer modelTextGeneralSizeGetValueCastTextSize = null;
    int textSize = 0;

    // 0xb is 0x1, 0x2 and 0x8 together, so a new LiveData value, a new model or a full
    // invalidation all reread the size.
    if ((dirtyFlags & 0xbL) != 0) {



        if (model != null) {
          // read model.textGeneralSize
          modelTextGeneralSize = model.getTextGeneralSize();
        }
        // Runs even when the model or its LiveData is null, so slot 0 follows the current model's
        // LiveData instead of a previous model's.
        updateLiveDataRegistration(0, modelTextGeneralSize);


        if (modelTextGeneralSize != null) {
          // read model.textGeneralSize.getValue()
          modelTextGeneralSizeGetValue = modelTextGeneralSize.getValue();
        }


        modelTextGeneralSizeGetValueCastTextSize = modelTextGeneralSizeGetValue;
        // unbox, 0 when missing
        textSize = androidx.databinding.ViewDataBinding.safeUnbox(modelTextGeneralSizeGetValueCastTextSize);
    }
    // 0xc is 0x4 and 0x8 together; a null data leaves the image id at 0 and both texts null.
    if ((dirtyFlags & 0xcL) != 0) {



        if (data != null) {
          // read data.image
          dataImage = data.getImage();
          // read data.toFormat(root.context)
          dataToFormatRootContext = data.toFormat(getRoot().getContext());
          // read data.data
          dataData = data.getData();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      lorvano.view.util.BindAdapter.loadImage(this.imageView3, dataImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataData);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, dataToFormatRootContext);
    }
    // Only full invalidation attaches the click and long-click listeners, both on the root card.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback57);
      this.mboundView0.setOnLongClickListener(mCallback58);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Only textView20 takes the model's size; textView21 is not resized here.
      lorvano.view.util.BindAdapter.setTextSize(this.textView20, textSize);
    }
  }
  // Listener Stub Implementations
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
    // Both variables are read once at press time, so a setModel or setData during the handler does
    // not change which pair is used.
    lorvano.view.model.TextCustomForView data = mData;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model.getLongClick(callbackArg_0, data)
    boolean modelGetLongClickCallbackArg_0Data = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


        modelGetLongClickCallbackArg_0Data = model.getLongClick(callbackArg_0, data);
    }
    // Returns false when no model is set, which tells the view the long press was not consumed.
    return modelGetLongClickCallbackArg_0Data;
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
    lorvano.view.model.TextCustomForView data = mData;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


        // The card view and the current data, which may be null, go to the model; with no model
        // set, the tap does nothing.
        model.getInfoElement(callbackArg_0, data);
    }
  }
}
