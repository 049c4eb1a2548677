/*
 * Keeps the views of fragment_login_ranking in step with a LoginRankingVM and routes four click
 * targets back into it. Changes arrive through setModel, invalidateAll or the model's property
 * notifications, and each records bits in mDirtyFlags under a lock. executeBindings later takes
 * and clears those bits. Depending on model.getSignup(), it then swaps texts and shows or hides a
 * group of views between two modes. The listeners are built once in the constructor and attached
 * during the pass after invalidateAll; every click re-reads mModel and does nothing while it is
 * null.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLoginRankingBindingImpl extends FragmentLoginRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are looked up by id and placed in fixed
        // slots 10 to 12 of the 13-slot array; the constructor reads them back from exactly those
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputPassword, 10);
        sViewsWithIds.put(R.id.inputUSer, 11);
        sViewsWithIds.put(R.id.appBar, 12);
    }
    /**
     * There is one listener per clickable view. All four are final, are created in the constructor
     * before invalidateAll, and are attached to views only in the 0x4 branch of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLoginRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 13-element array whose indexes the private
        // constructor casts; the size must cover the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setModel uses for the model. Each
        // cast must match the view type at its array index; for example, bindings[0] is the
        // CoordinatorLayout root, mainContent.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags of the views taken from the array. inputPassword, inputUSer and appBar,
        // which were located through sViewsWithIds, are left alone.
        this.button2.setTag(null);
        this.checkBoxPolicy.setTag(null);
        this.imageView23.setTag(null);
        this.inputEmail.setTag(null);
        this.mainContent.setTag(null);
        this.textView51.setTag(null);
        this.textView54.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        this.toolbarAds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for
        // button2, 2 for textView54, 3 for textView51 and 4 for textView60, matching the
        // setOnClickListener calls in executeBindings.
        mCallback23 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback26 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback24 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Starts with only bit 0x4 set, so the first pass both fills every model-driven value and
        // wires the listeners and the privacy-policy text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops pending bits 0x1 and 0x2. Nothing is lost, because 0x4
     * alone also passes the 0x7 test, so every model-driven value is recomputed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 25 is the id of the "model" variable
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.LoginRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 0 to the new model, sets bit 0x1, notifies observers of this binding
     * and requests a rebind. Passing the same model or null still forces a full recompute.
     */
    public void setModel(@Nullable lorvano.view.viewmodel.LoginRankingVM Model) {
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
                return onChangeModel((lorvano.view.viewmodel.LoginRankingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and field id 36 sets bit 0x2. Both fall inside the 0x7 mask that
     * executeBindings tests, so either one recomputes every value; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.LoginRankingVM Model, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, then works on the copy, so bits set by
        // another thread during this pass stay recorded for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.LoginRankingVM model = mModel;
        java.lang.String button2Text = null;
        java.lang.String textView51Text = null;
        java.lang.String toolbarTitle = null;
        boolean modelSignup = false;
        boolean modelNotSignup = false;
        int imageView23Visibility = 0;
        int signupOnlyVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelSignup false, so the views fall back to the non-signup
                // set.
                if (model != null) {
                    // read model.signup
                    modelSignup = model.getSignup();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSignup) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.signup ? GONE : VISIBLE
                imageView23Visibility = modelSignup ? View.GONE : View.VISIBLE;

                // Worked case: signup true makes imageView23 GONE and checkBoxPolicy, inputEmail,
                // textView54 and textView61 VISIBLE, sets textView51 to ranking_login and sets
                // button2 and toolbarAds to ranking_new_user. Signup false makes imageView23
                // VISIBLE and those four views GONE, sets textView51 to ranking_text_new_user and
                // sets button2 and toolbarAds to ranking_login.
                modelNotSignup = !modelSignup;

                // read model.signup ? ranking_login : ranking_text_new_user
                textView51Text = ((modelSignup) ? (textView51.getResources().getString(R.string.ranking_login)) : (textView51.getResources().getString(R.string.ranking_text_new_user)));

                // read model.signup ? VISIBLE : GONE
                signupOnlyVisibility = modelSignup ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0x7L) != 0) {
                if(modelNotSignup) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read !model.signup ? ranking_login : ranking_new_user
                button2Text = ((modelNotSignup) ? (button2.getResources().getString(R.string.ranking_login)) : (button2.getResources().getString(R.string.ranking_new_user)));
                // The toolbar title always equals button2's text, because both choose between the
                // same two strings on modelNotSignup.
                toolbarTitle = ((modelNotSignup) ? (toolbarAds.getResources().getString(R.string.ranking_login)) : (toolbarAds.getResources().getString(R.string.ranking_new_user)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= 0x2000L;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when any of bits 0x1, 0x2 or 0x4 is set. signupOnlyVisibility drives four views
            // together, so they always show or hide as one group.
            TextViewBindingAdapter.setText(this.button2, button2Text);
            this.checkBoxPolicy.setVisibility(signupOnlyVisibility);
            this.imageView23.setVisibility(imageView23Visibility);
            this.inputEmail.setVisibility(signupOnlyVisibility);
            TextViewBindingAdapter.setText(this.textView51, textView51Text);
            this.textView54.setVisibility(signupOnlyVisibility);
            this.textView61.setVisibility(signupOnlyVisibility);
            this.toolbarAds.setTitle(toolbarTitle);
        }
        // Bit 0x4 comes from invalidateAll, so the policy text and the click listeners are applied
        // on a full invalidation, not on ordinary model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // setHtml is called statically with a string resource and needs no model instance, so
            // it runs even while mModel is null.
            lorvano.view.viewmodel.LoginRankingVM.setHtml(this.textView61, textView61.getResources().getString(R.string.ranking_accept_privacy_policy_ninedash));
            this.button2.setOnClickListener(mCallback23);
            this.textView51.setOnClickListener(mCallback25);
            this.textView54.setOnClickListener(mCallback24);
            this.textView60.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with; an id outside 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.LoginRankingVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A click that arrives before any model is set is dropped without effect.
                if (modelJavaLangObjectNull) {




                    model.changeMode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.LoginRankingVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Hands the model the root's Context and the four input views, so it reads
                    // their current contents itself; nothing is copied out of the views here.
                    model.onclickAccept(((getRoot().getContext())), inputUSer, inputPassword, inputEmail, checkBoxPolicy);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.LoginRankingVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The recovery call only needs a Context, which is taken from the root view at
                    // click time.
                    model.onclickRecovery(((getRoot().getContext())));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.LoginRankingVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passes on the clicked view itself, which for source 2 is textView54.
                    model.onClickSelectCountry(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
