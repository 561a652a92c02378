/*
 * Exposes the six views of a TikTok order row as public final fields, set once through the
 * constructor by ItemTiktokOrderBindingImpl.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one TikTok order row: order number, status, goods image, title, price and time.
 */
public abstract class ItemTiktokOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so the
   * subclass must pass each mapped view in the matching position.
   */
  public ItemTiktokOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView orderSnText, TextView priceText, TextView statusText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.orderSnText = orderSnText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
