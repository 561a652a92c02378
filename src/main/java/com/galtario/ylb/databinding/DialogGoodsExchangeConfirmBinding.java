/*
 * Declares the exchange confirmation binding: the close image as its one view field, plus two
 * listener slots that the subclass fills through setConfirmListener and setCancelListener.
 * Inflation goes through R.layout.dialog_goods_exchange_confirm. The confirm and cancel buttons
 * are not exposed as fields, so callers reach them only through the listeners.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Goods exchange confirmation: a close button, the confirm and cancel buttons.
 */
public abstract class DialogGoodsExchangeConfirmBinding extends ViewDataBinding {
  /**
   * The only view exposed; the buttons that receive the listeners stay private to the subclass.
   */
  @NonNull
  public final ImageView close;

  /**
   * Null until setConfirmListener runs; getConfirmListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mConfirmListener;

  /**
   * Null until setCancelListener runs; getCancelListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mCancelListener;

  protected DialogGoodsExchangeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setConfirmListener(@Nullable OnClickListener confirmListener);

  @Nullable
  public OnClickListener getConfirmListener() {
    return mConfirmListener;
  }

  public abstract void setCancelListener(@Nullable OnClickListener cancelListener);

  @Nullable
  public OnClickListener getCancelListener() {
    return mCancelListener;
  }

  @NonNull
  public static DialogGoodsExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout, optionally attached to root.
    return ViewDataBinding.<DialogGoodsExchangeConfirmBinding>inflateInternal(inflater, R.layout.dialog_goods_exchange_confirm, root, attachToRoot, component);
  }

}
