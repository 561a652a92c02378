package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_cheap_goods_official: no variables; only the cover image, which the adapter loads itself.
 */
public abstract class ItemCheapGoodsOfficialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  public ItemCheapGoodsOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
