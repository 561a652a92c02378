package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the goods page: only the root view, no variables.
 */
public abstract class FragmentGoodsBinding extends ViewDataBinding {
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
