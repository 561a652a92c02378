package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_tt_product_shop_score: no variables and no named views; only the root is exposed.
 */
public abstract class LayoutTtProductShopScoreBinding extends ViewDataBinding {

  public LayoutTtProductShopScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
