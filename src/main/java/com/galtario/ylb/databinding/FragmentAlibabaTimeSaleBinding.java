/*
 * Exposes the time-sale layout's back button, list and pull-to-refresh container as final view
 * fields, holds one bindable view model, and inflates the layout into a binding. The setter is
 * abstract and implemented by the concrete subclass, and getViewModel returns the public field
 * that setter writes.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for the time-sale page: back button, the list in its refresh layout, and the view model.
 */
public abstract class FragmentAlibabaTimeSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigning this public field directly skips setViewModel and its rebind request.
   */
  @Nullable
  public AlibabaTimeSaleViewModel mViewModel;

  /**
   * The subclass supplies the views already cast from its bindings array; being final, they stay
   * fixed for the life of the binding.
   */
  protected FragmentAlibabaTimeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AlibabaTimeSaleViewModel viewModel);

  @Nullable
  public AlibabaTimeSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlibabaTimeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaTimeSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_alibaba_time_sale and returns the binding registered for it.
    return ViewDataBinding.<FragmentAlibabaTimeSaleBinding>inflateInternal(inflater, R.layout.fragment_alibaba_time_sale, root, attachToRoot, component);
  }
}
