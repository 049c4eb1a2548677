/*
 * Declares the view references and the model slot for the dialog_filter layout, plus static
 * factories that inflate or attach a binding for it; a concrete subclass supplies setModel and the
 * binding logic. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload hands R.layout.dialog_filter to
 * ViewDataBinding's inflateInternal or bind.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline10;
    @NonNull
    public final TextView textView74;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    /**
     * getModel returns this field; the subclass's setModel writes it, because that method also
     * registers for the model's change notifications.
     */
    @Bindable
    protected lorvano.view.viewmodel.DialogFilterChart mModel;

    protected DialogFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline10
        , TextView textView74
        , TextView textView75
        , TextView textView76
        , TextView textView77
    ) {
        // _localFieldCount sizes the parent's table of observed objects, which the subclass
        // registers into by slot index.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline10 = guideline10;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
    }
    public abstract void setModel(@Nullable lorvano.view.viewmodel.DialogFilterChart Model);
    @Nullable
    public lorvano.view.viewmodel.DialogFilterChart getModel() {
        return mModel;
    }
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new tree is returned detached and gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
    }
    @NonNull
    public static DialogFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated; the cast holds only if that tree came from
        // dialog_filter.
        return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
    }
}
