package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_buying_banner: no variables and no named views; only the root is exposed.
 */
public abstract class ItemGroupBuyingBannerBinding extends ViewDataBinding {

  public ItemGroupBuyingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
