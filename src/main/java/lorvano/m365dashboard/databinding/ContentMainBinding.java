/*
 * Declares the binding contract for the content_main layout. It holds final references to the
 * layout's views, a bindable MainActivityVM model, and static entry points that create a binding.
 * The inflate overloads build a new view tree from R.layout.content_main, while bind wraps a view
 * that was already inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants that take one explicitly. The concrete subclass
 * supplies setModel, which stores into mModel and schedules the view updates.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.MainActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Read by getModel, and by the subclass when it refreshes views or handles clicks; null until
   * setModel is called.
   */
  @Bindable
  protected MainActivityVM mModel;

  public final AdView adView;

  public final ConstraintLayout containerConnect;

  public final CoordinatorLayout coordinatorContentMain;

  public final FrameLayout deviceConnectContainer;

  public final FloatingActionButton fabConnect;

  public final ImageView fabSecondOption;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final Switch switch2;

  public final Switch switch5;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed slots it must track for change notifications.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout containerConnect, CoordinatorLayout coordinatorContentMain,
      FrameLayout deviceConnectContainer, FloatingActionButton fabConnect,
      ImageView fabSecondOption, LinearLayout linearLayout, RecyclerView recyclerView,
      Switch switch2, Switch switch5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.containerConnect = containerConnect;
    this.coordinatorContentMain = coordinatorContentMain;
    this.deviceConnectContainer = deviceConnectContainer;
    this.fabConnect = fabConnect;
    this.fabSecondOption = fabSecondOption;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.switch2 = switch2;
    this.switch5 = switch5;
  }

  public abstract void setModel(@Nullable MainActivityVM Model);

  public @Nullable MainActivityVM getModel() {
    return mModel;
  }

  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; otherwise root
    // only supplies layout parameters, or is absent.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast assumes the view
    // came from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
