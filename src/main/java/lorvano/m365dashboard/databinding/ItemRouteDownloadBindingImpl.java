/*
 * Keeps the route download list item in step with its ItemRouteDownloadVM. It observes the model
 * and its RouteServer, and onFieldChange turns their change reports into bits in mDirtyFlags.
 * executeBindings later reads those bits and updates only the affected views. The model is watched
 * in observable slot 0 and the current route server in slot 1. Five click listeners route taps
 * through _internalCallbackOnClick to the model, which is read at tap time. The constructor must
 * end with invalidateAll so that the first pass fills every view and attaches the listeners.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRouteDownloadBindingImpl extends ItemRouteDownloadBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by its id, at slot 8. The other eight entries of the
        // nine-slot array are found by their binding tags.
        sViewsWithIds.put(R.id.guideline9, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ItemRouteDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRouteDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observable slots: 0 for the model and 1 for its route server.
        // The array positions follow the layout's bound views, so slot 0 is the root card and slot
        // 8 the guideline.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free once
        // binding is set up.
        this.imageView11.setTag(null);
        this.imageView24.setTag(null);
        this.imageView34.setTag(null);
        this.imageView35.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        this.textView44.setTag(null);
        this.textView64.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback140 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback139 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback137 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback141 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x10 alone is part of
                // every mask in executeBindings and so makes every branch run.
                mDirtyFlags = 0x10L;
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
        // 25 is the variable id this binding accepts for its model. Any other id leaves the
        // binding untouched and returns false, so the caller knows it was not applied.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRouteDownloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRouteDownloadVM Model) {
        // Moves slot 0 from any previous model to the new one, so change reports from the old
        // model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed, then schedules a
        // rebind instead of binding right away.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemRouteDownloadVM) object, fieldId);
            case 1 :
                return onChangeModelRouteServer((lorvano.view.model.RouteServer) object, fieldId);
        }
        return false;
    }
    /**
     * Only a report with field id 0 marks the model dirty. Reports for any other field return
     * false, so individual model properties are not tracked here.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRouteDownloadVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Following the flag mapping, field id 0 marks the whole route server dirty, 26 only its name
     * and 12 only its favorite state. Other field ids return false and cause no rebind.
     */
    private boolean onChangeModelRouteServer(lorvano.view.model.RouteServer ModelRouteServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change reported during this pass then sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
        java.lang.String modelRouteServerUserImage = null;
        java.util.List<lorvano.view.model.User> modelRouteServerLikeRoute = null;
        int modelRouteServerLikeRouteSize = 0;
        boolean modelRouteServerAdmin = false;
        boolean modelRouteServerFavoriteRoute = false;
        lorvano.view.model.User modelRouteServerUser = null;
        int modelRouteServerAdminViewVISIBLEViewGONE = 0;
        java.lang.String modelRouteServerUserUserName = null;
        lorvano.view.model.RouteServer modelRouteServer = null;
        java.lang.String modelRouteServerName = null;
        java.lang.String javaLangStringModelRouteServerLikeRouteSize = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.routeServer
                    modelRouteServer = model.getRouteServer();
                }
                // Re-registers slot 1 on every pass, so the binding follows whichever route server
                // the model now holds; with a null server the slot observes nothing.
                updateRegistration(1, modelRouteServer);


                // The mask 0x13 covers the model, the whole route server and invalidate all, the
                // only causes that refresh the avatar, user name, admin icons and like count.
                // Example: a name-only change sets 0x4, which misses this mask, so these views
                // keep their current values.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (modelRouteServer != null) {
                            // read model.routeServer.user
                            modelRouteServerUser = modelRouteServer.getUser();
                            // read model.routeServer.likeRoute
                            modelRouteServerLikeRoute = modelRouteServer.getLikeRoute();
                            // read model.routeServer.admin
                            modelRouteServerAdmin = modelRouteServer.getAdmin();
                        }


                        if((dirtyFlags & 0x13L) != 0) {
                            if(modelRouteServerAdmin) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        if (modelRouteServerUser != null) {
                            // read model.routeServer.user.image
                            modelRouteServerUserImage = modelRouteServerUser.getImage();
                            // read model.routeServer.user.userName
                            modelRouteServerUserUserName = modelRouteServerUser.getUserName();
                        }


                        // A null like list leaves the size at 0, so the count text shows "0"; a
                        // list of three users gives "3".
                        if (modelRouteServerLikeRoute != null) {
                            // read model.routeServer.likeRoute.size()
                            modelRouteServerLikeRouteSize = modelRouteServerLikeRoute.size();
                        }
                        // read (model.routeServer.admin) ? (View.VISIBLE) : (View.GONE)
                        modelRouteServerAdminViewVISIBLEViewGONE = ((modelRouteServerAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read "" + model.routeServer.likeRoute.size()
                        javaLangStringModelRouteServerLikeRouteSize = ("" + modelRouteServerLikeRouteSize);
                }


                // The mask 0x1b adds the favorite bit 0x8. A favorite-only change (field id 12)
                // therefore reaches this read while skipping the user and name work.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (modelRouteServer != null) {
                            // read model.routeServer.favoriteRoute
                            modelRouteServerFavoriteRoute = modelRouteServer.getFavoriteRoute();
                        }
                }


                // The mask 0x17 adds the name bit 0x4. Example: field id 26 sets 0x4, and 0x4 &
                // 0x1f is nonzero, so the server is re-read. The masks 0x13 and 0x1b both miss,
                // and only textView16 is rewritten.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (modelRouteServer != null) {
                            // read model.routeServer.name
                            modelRouteServerName = modelRouteServer.getName();
                        }
                }
        }
        // Views are written only after all values are read. When a mask misses, its locals keep
        // their defaults, but the matching views are not touched, so those defaults never reach
        // the screen.
        if ((dirtyFlags & 0x13L) != 0) {

            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView11, modelRouteServerUserUserName, modelRouteServerUserImage, false, false);
            this.imageView34.setVisibility(modelRouteServerAdminViewVISIBLEViewGONE);
            this.imageView35.setVisibility(modelRouteServerAdminViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, modelRouteServerUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView64, javaLangStringModelRouteServerLikeRouteSize);
        }
        // Listeners are attached only on a full invalidation. A new model needs no reattaching
        // because each listener reads mModel when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView24.setOnClickListener(mCallback138);
            this.imageView34.setOnClickListener(mCallback140);
            this.imageView35.setOnClickListener(mCallback141);
            this.mboundView0.setOnClickListener(mCallback137);
            this.textView64.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the favorite flag together with both the favorite and favorite-border
            // drawables, and the helper applies them to imageView24.
            lorvano.view.viewmodel.item.ItemRouteDownloadVM.setImage(this.imageView24, modelRouteServerFavoriteRoute, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView24.getContext(), R.drawable.ic_favorite_black_24dp), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView24.getContext(), R.drawable.ic_favorite_border_black_24dp));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, modelRouteServerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local first, so the checked reference is the one that
        // gets called. A null model makes the tap do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.editName(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.deleteShareRoute(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onclickRoute(getRoot().getContext());
                }
                break;
            }
            // A tap on the like count does the same as a tap on the favorite icon (case 2). Both
            // pass the current route server's name to changeFavorite, and both do nothing when the
            // server is null.
            case 3: {
                // localize variables for thread safety
                // model.routeServer
                lorvano.view.model.RouteServer modelRouteServer = null;
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.routeServer != null
                boolean modelRouteServerJavaLangObjectNull = false;
                // model.routeServer.name
                java.lang.String modelRouteServerName = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelRouteServer = model.getRouteServer();

                    modelRouteServerJavaLangObjectNull = (modelRouteServer) != (null);
                    if (modelRouteServerJavaLangObjectNull) {

                        modelRouteServerName = modelRouteServer.getName();

                        model.changeFavorite(getRoot().getContext(), modelRouteServerName);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model.routeServer
                lorvano.view.model.RouteServer modelRouteServer = null;
                // model
                lorvano.view.viewmodel.item.ItemRouteDownloadVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.routeServer != null
                boolean modelRouteServerJavaLangObjectNull = false;
                // model.routeServer.name
                java.lang.String modelRouteServerName = null;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // read model.routeServer
                    modelRouteServer = model.getRouteServer();

                    modelRouteServerJavaLangObjectNull = (modelRouteServer) != (null);
                    if (modelRouteServerJavaLangObjectNull) {

                        // read model.routeServer.name
                        modelRouteServerName = modelRouteServer.getName();

                        model.changeFavorite(getRoot().getContext(), modelRouteServerName);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: model.routeServer
        0x4L: model.routeServer.name
        0x8L: model.routeServer.favoriteRoute
        0x10L: invalidate all
        0x20L / 0x40L: model.routeServer.admin false / true
    flag mapping end*/
}
