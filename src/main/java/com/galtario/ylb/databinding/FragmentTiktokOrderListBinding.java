/*
 * Exposes the views of fragment_tiktok_order_list as fields. These are a toolbar, a swipe refresh
 * layout, a RecyclerView, an empty text and a LoadErrorView. There are no variables, so the caller
 * drives every view directly. All three inflate overloads end in inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.ui.view.LoadErrorView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * TikTok order list: orders with pull-to-refresh, empty text and the error view with its retry action.
 */
public abstract class FragmentTiktokOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LoadErrorView errorView;

  /**
   * Parameter order must match the casts in the implementation, which passes slots 1 to 5 in this
   * order.
   */
  protected FragmentTiktokOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      SwipeRefreshLayout srl,
      RecyclerView rv,
      TextView emptyView,
      LoadErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.srl = srl;
    this.rv = rv;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @NonNull
  public static FragmentTiktokOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tiktok_order_list and returns the binding the library made for
    // it, typed as this class.
    return ViewDataBinding.<FragmentTiktokOrderListBinding>inflateInternal(inflater, R.layout.fragment_tiktok_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiktokOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere, and
    // the caller adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
