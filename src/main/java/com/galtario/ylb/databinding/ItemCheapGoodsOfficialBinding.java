package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_cheap_goods_official: no variables and no named views; only the root is exposed.
 */
public abstract class ItemCheapGoodsOfficialBinding extends ViewDataBinding {

  public ItemCheapGoodsOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
