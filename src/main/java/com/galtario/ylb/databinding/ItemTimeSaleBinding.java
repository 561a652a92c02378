/*
 * Base binding for a time-sale row. Five views are public final fields filled by the subclass
 * constructor, and mItem holds the GoodListChild given to setItem, which ItemTimeSaleBindingImpl
 * implements and getItem reads back.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.tiktok.GoodListChild;

/**
 * Binding for a time-sale row. The item fills the cover and title; the adapter fills the service
 * tags and both prices itself.
 */
public abstract class ItemTimeSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so that the subclass setter can write it; it stays null until setItem runs.
   */
  protected GoodListChild mItem;

  public ItemTimeSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView originalPriceView, TextView priceView,
      LinearLayout serviceContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.originalPriceView = originalPriceView;
    this.priceView = priceView;
    this.serviceContainer = serviceContainer;
    this.titleText = titleText;
  }

  /**
   * ItemTimeSaleBindingImpl stores the item and schedules a rebind. A null item leads the next
   * pass to push a null cover and title.
   */
  public abstract void setItem(@Nullable GoodListChild item);

  @Nullable
  public GoodListChild getItem() {
    return mItem;
  }
}
