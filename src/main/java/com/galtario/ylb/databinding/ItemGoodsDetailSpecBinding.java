package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_goods_detail_spec: no variables and no named views; only the root is exposed.
 */
public abstract class ItemGoodsDetailSpecBinding extends ViewDataBinding {

  public ItemGoodsDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
