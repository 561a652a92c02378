package com.galtario.ylb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_ranking_header: no variables and no named views; only the root is exposed.
 */
public abstract class LayoutRankingHeaderBinding extends ViewDataBinding {

  public LayoutRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
