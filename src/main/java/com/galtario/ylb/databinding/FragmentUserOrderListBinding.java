/*
 * Holds the empty-state text, the list and its swipe-refresh container from the
 * fragment_user_order_list layout. An instance comes from inflate, which inflates that layout
 * through ViewDataBinding.inflateInternal and returns a concrete subclass.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentUserOrderListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views must arrive in this order: empty text, list, swipe-refresh. Zero means no observed
   * local fields.
   */
  public FragmentUserOrderListBinding(Object _bindingComponent, View _root,
      TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentUserOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_order_list under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentUserOrderListBinding>inflateInternal(inflater, R.layout.fragment_user_order_list, root, attachToRoot, component);
  }
}
