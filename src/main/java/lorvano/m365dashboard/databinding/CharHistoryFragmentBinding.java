/*
 * Declares the rvChartHistory list, the test ConstraintLayout and the CharHistoryVM model slot for
 * the char_history_fragment layout, along with static factories for it. Each inflate and bind
 * overload ends in the library's inflateInternal or bind call with this layout's id and casts the
 * result to this type. setModel is implemented by the concrete binding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CharHistoryFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChartHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout test;
    /**
     * The current model, null until setModel stores one and returned by getModel.
     */
    @Bindable
    protected CharHistoryVM mModel;

    /**
     * The local field count is how many observed objects the base class tracks for this binding.
     */
    protected CharHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvChartHistory
        , androidx.constraintlayout.widget.ConstraintLayout test
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChartHistory = rvChartHistory;
        this.test = test;
    }
    public abstract void setModel(@Nullable CharHistoryVM model);
    @Nullable
    public CharHistoryVM getModel() {
        return mModel;
    }
    @NonNull
    public static CharHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CharHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CharHistoryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.char_history_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CharHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CharHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false returns the view unattached.
        return (CharHistoryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.char_history_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static CharHistoryFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CharHistoryFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CharHistoryFragmentBinding)bind(component, view, lorvano.m365dashboard.R.layout.char_history_fragment);
    }

}
