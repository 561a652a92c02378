package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_gold_bean_goods_normal: no variables and no named views; only the root is exposed.
 */
public abstract class ItemGoldBeanGoodsNormalBinding extends ViewDataBinding {

  public ItemGoldBeanGoodsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
