/*
 * Declares the binding for the item_pay layout: six view references, two bindable variables (an
 * ItemBuyVM and a NoAdsVM) with their getters, and static factories. The factories either inflate
 * the layout or attach to a view that already exists. The setters are abstract; the concrete
 * subclass stores the values and schedules the rebind.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.NoAdsVM;
import lorvano.view.viewmodel.item.ItemBuyVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ItemBuyVM mModel;
    @Bindable
    protected NoAdsVM mNoads;

    public final com.google.android.material.card.MaterialCardView activityRegisterTicketCvContainer;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final android.widget.ImageView imageView5;
    public final android.widget.TextView textView12;
    public final com.google.android.material.textview.MaterialTextView textView6;
    public final com.airbnb.lottie.LottieAnimationView watchAnimation;
    /**
     * Views arrive already cast from the subclass's lookup array. _localFieldCount is how many
     * variables the subclass observes.
     */
    protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView activityRegisterTicketCvContainer
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageView5
        , android.widget.TextView textView12
        , com.google.android.material.textview.MaterialTextView textView6
        , com.airbnb.lottie.LottieAnimationView watchAnimation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRegisterTicketCvContainer = activityRegisterTicketCvContainer;
        this.guideline2 = guideline2;
        this.imageView5 = imageView5;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.watchAnimation = watchAnimation;
    }
    /**
     * Implementations must store the value in mModel. getModel returns that field and is null
     * until a model is set.
     */
    public abstract void setModel(@Nullable ItemBuyVM Model);
    @Nullable
    public ItemBuyVM getModel() { return mModel; }

    public abstract void setNoads(@Nullable NoAdsVM Noads);
    @Nullable
    public NoAdsVM getNoads() { return mNoads; }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.item_pay and builds the binding class registered for
        // that layout, which is why the cast holds.
        return (ItemPayBinding)inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view gets no container layout parameters and is not
        // attached.
        return (ItemPayBinding)inflateInternal(inflater, R.layout.item_pay, null, false, component);
    }
    /**
     * Wraps an already inflated item_pay view instead of inflating a new one.
     */
    public static ItemPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPayBinding)bind(component, view, R.layout.item_pay);
    }
}
