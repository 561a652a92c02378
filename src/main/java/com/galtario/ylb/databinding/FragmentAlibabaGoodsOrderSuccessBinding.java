/*
 * Declares the data held by the order success layout, an order number and two click listeners, and
 * inflates that layout into a binding. The setters are abstract, so the concrete subclass decides
 * how a new value reaches the views, while the getters only return the public fields those setters
 * write.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Binding base for the order success page: the order number and the two button listeners.
 */
public abstract class FragmentAlibabaGoodsOrderSuccessBinding extends ViewDataBinding {
  /**
   * Public, so it can be assigned directly, but a direct write skips setOrderSn and requests no
   * rebind, leaving the views as they were.
   */
  @Nullable
  public String mOrderSn;

  @Nullable
  public OnClickListener mDetailCall;

  @Nullable
  public OnClickListener mOrderCall;

  protected FragmentAlibabaGoodsOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderSn(@Nullable String orderSn);

  @Nullable
  public String getOrderSn() {
    return mOrderSn;
  }

  public abstract void setDetailCall(@Nullable OnClickListener detailCall);

  @Nullable
  public OnClickListener getDetailCall() {
    return mDetailCall;
  }

  public abstract void setOrderCall(@Nullable OnClickListener orderCall);

  @Nullable
  public OnClickListener getOrderCall() {
    return mOrderCall;
  }

  @NonNull
  public static FragmentAlibabaGoodsOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_alibaba_goods_order_success and returns the binding registered
    // for that layout; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<FragmentAlibabaGoodsOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_order_success, root, attachToRoot, component);
  }
}
