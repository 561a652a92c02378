package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Goods spec chooser layout. No code reads a member of it.
 */
public abstract class DialogChooseGoodsSpecBinding extends ViewDataBinding {
  protected DialogChooseGoodsSpecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
