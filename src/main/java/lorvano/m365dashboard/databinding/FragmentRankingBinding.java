/*
 * Defines the typed holder for the fragment_ranking layout. It holds a nested
 * LoadingLayoutBinding, a ProgressBar, the RecyclerView rvRanking, the SwipeRefreshLayout
 * swiperefreshItems and a bindable RankingFragmentVM slot. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_ranking, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, left for a subclass to implement.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.RankingFragmentVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a View, so the included layout's views are reached through
   * include8's own fields.
   */
  @NonNull
  public final LoadingLayoutBinding include8;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final SwipeRefreshLayout swiperefreshItems;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected RankingFragmentVM mModel;

  /**
   * The views and the nested binding are stored in parameter order, so callers must pass them in
   * this sequence.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayoutBinding include8, ProgressBar progressBar7, RecyclerView rvRanking,
      SwipeRefreshLayout swiperefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include8 = include8;
    this.progressBar7 = progressBar7;
    this.rvRanking = rvRanking;
    this.swiperefreshItems = swiperefreshItems;
  }

  public abstract void setModel(@Nullable RankingFragmentVM Model);

  @Nullable
  public RankingFragmentVM getModel() {
    return mModel;
  }

  /**
   * A null root inflates the layout without a parent; attachToRoot has an effect only when root is
   * non-null.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ranking instead of inflating a new one.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
