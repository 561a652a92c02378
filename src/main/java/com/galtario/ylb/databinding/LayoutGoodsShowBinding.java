package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_goods_show: no variables and no named views; only the root is exposed.
 */
public abstract class LayoutGoodsShowBinding extends ViewDataBinding {

  public LayoutGoodsShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
