package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the goods detail comment tab: only the root view, no variables.
 */
public abstract class FragmentAlibabaGoodsDetailCommentBinding extends ViewDataBinding {
  protected FragmentAlibabaGoodsDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
