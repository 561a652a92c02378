package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the assist goods row: only the root view, no variables.
 */
public abstract class ItemAssistGoodsBinding extends ViewDataBinding {
  protected ItemAssistGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
