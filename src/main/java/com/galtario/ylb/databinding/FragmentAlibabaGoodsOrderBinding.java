/*
 * Exposes the buy-now layout's six views as final typed fields, holds the view model, and inflates
 * the layout into a binding. The subclass fills the views through the constructor and implements
 * setViewModel; getViewModel reads the same field back.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the buy-now page: toolbar, order item list, price and buy button, and the view model.
 */
public abstract class FragmentAlibabaGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Public and nullable; it reads null until setViewModel assigns it.
   */
  @Nullable
  public AlibabaGoodsOrderDetailViewModel mViewModel;

  /**
   * Stores each view in the field of the same name, by position. The two TextViews, address and
   * price, could be swapped without a compile error.
   */
  protected FragmentAlibabaGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, Button btnBuy, TextView price, RecyclerView recyClerView, MaterialToolbar toolbar, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnBuy = btnBuy;
    this.price = price;
    this.recyClerView = recyClerView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable AlibabaGoodsOrderDetailViewModel viewModel);

  @Nullable
  public AlibabaGoodsOrderDetailViewModel getViewModel() {
    // Returns the field as it is, null included.
    return mViewModel;
  }

  @NonNull
  public static FragmentAlibabaGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is deprecated; it inflates R.layout.fragment_alibaba_goods_order and
    // returns the binding the library maps to it.
    return ViewDataBinding.<FragmentAlibabaGoodsOrderBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_order, root, attachToRoot, component);
  }
}
