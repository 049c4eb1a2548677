/*
 * Connects the dialog_filter layout to a DialogFilterChart model. Two text views show the model's
 * start and end dates, formatted with the model's date format, and four text views forward clicks
 * to the model's date handlers. setModel and the model's property notifications set bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings snapshots the bits and
 * rewrites only the texts whose inputs changed. The four click callbacks share one dispatch
 * method, keyed by the integer each was created with.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFilterBindingImpl extends DialogFilterBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no layout tag, so it is found by id and stored at index 5 of the
        // six-entry bindings array.
        sViewsWithIds.put(R.id.guideline10, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView74.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 4 come back as flag in _internalCallbackOnClick, and executeBindings gives
        // them to textView74 through textView77 in that order. Ids 1 and 3 reach the start-date
        // handler, and 2 and 4 reach the end-date handler.
        mCallback18 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback19 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback20 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        // Sets 0x8, so the first pass attaches all four click listeners and formats both dates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a replaced model or all properties changed, 0x2 for property id
                // 45, 0x4 for property id 44 and 0x8 for a full rebind. Assigning overwrites the
                // field's all-ones starting value.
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
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DialogFilterChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.DialogFilterChart Model) {
        // Registers on the new model under local field 0, so its property notifications reach
        // onChangeModel; the registration held in that slot for the previous model is released.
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
                return onChangeModel((lorvano.view.viewmodel.DialogFilterChart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DialogFilterChart Model, int fieldId) {
        // As the masks in executeBindings show, field id 45 feeds only the start-date text and id
        // 44 only the end-date text. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetDateFormatFormatModelTimeEnd = null;
        java.text.SimpleDateFormat modelGetDateFormat = null;
        java.lang.String modelGetDateFormatFormatModelTimeInit = null;
        java.util.Date modelTimeEnd = null;
        java.util.Date modelTimeInit = null;
        lorvano.view.viewmodel.DialogFilterChart Model = mModel;

        // The date format is read whenever any bit is set, because both date texts depend on it.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Model != null) {
                    // read Model.dateFormat
                    modelGetDateFormat = Model.getDateFormat();
                }

                // 0xb is 0x1|0x2|0x8, so a new model, a change to property 45 or a full rebind
                // reformats the start date. Example: only property 44 changes and dirtyFlags is
                // 0x4; 0x4 & 0xb is 0, so this block is skipped, while 0x4 & 0xd passes and only
                // textView77 is rewritten.
                if((dirtyFlags & 0xbL) != 0) {

                        if (Model != null) {
                            // read Model.timeInit
                            modelTimeInit = Model.getTimeInit();
                        }
                        // When the model or its format is null, the local string stays null and
                        // the view's text is set to null.
                        if (modelGetDateFormat != null) {
                            // read Model.dateFormat.format(Model.timeInit)
                            modelGetDateFormatFormatModelTimeInit = modelGetDateFormat.format(modelTimeInit);
                        }
                }
                // 0xd is 0x1|0x4|0x8, so the end date follows a new model, a change to property 44
                // or a full rebind.
                if((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read Model.timeEnd
                            modelTimeEnd = Model.getTimeEnd();
                        }
                        if (modelGetDateFormat != null) {
                            // read Model.dateFormat.format(Model.timeEnd)
                            modelGetDateFormatFormatModelTimeEnd = modelGetDateFormat.format(modelTimeEnd);
                        }
                }
        }
        // Click listeners are attached only on a full rebind, because the callback objects are
        // fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView74.setOnClickListener(mCallback18);
            this.textView75.setOnClickListener(mCallback19);
            this.textView76.setOnClickListener(mCallback20);
            this.textView77.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, modelGetDateFormatFormatModelTimeInit);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, modelGetDateFormatFormatModelTimeEnd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // localize variables for thread safety
        lorvano.view.viewmodel.DialogFilterChart Model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;


        // The ids 4 and 2 (textView77 and textView75) call onclickDateEnd, and 1 and 3 (textView74
        // and textView76) call onclickDateInit. Each call gets the root view's context and runs
        // only when a model is set.
        switch(flag) {
            case 4: {
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onclickDateEnd(getRoot().getContext());
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onclickDateInit(getRoot().getContext());
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onclickDateEnd(getRoot().getContext());
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onclickDateInit(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
