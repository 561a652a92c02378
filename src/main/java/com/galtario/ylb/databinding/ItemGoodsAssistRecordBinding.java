package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_goods_assist_record: no variables and no named views; only the root is exposed.
 */
public abstract class ItemGoodsAssistRecordBinding extends ViewDataBinding {

  public ItemGoodsAssistRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
