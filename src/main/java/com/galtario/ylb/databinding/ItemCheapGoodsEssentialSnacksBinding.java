package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an essential-snacks tile: cover image and price text, both filled by the adapter.
 */
public abstract class ItemCheapGoodsEssentialSnacksBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  public ItemCheapGoodsEssentialSnacksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.price = price;
  }
}
