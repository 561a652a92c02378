/*
 * Declares a layout that holds a list inside a pull-to-refresh container plus a text view for the
 * empty case, and inflates it into a binding. It has no bindable variables, so callers reach the
 * three views through the final fields the constructor sets.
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
import com.galtario.ylb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for a goods grid page: the list inside its pull-to-refresh layout and the empty text.
 */
public abstract class FragmentAllGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in already cast; they are final and fixed for the life of the
   * binding.
   */
  protected FragmentAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_goods; with attachToRoot true, the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentAllGoodsBinding>inflateInternal(inflater, R.layout.fragment_all_goods, root, attachToRoot, component);
  }
}
