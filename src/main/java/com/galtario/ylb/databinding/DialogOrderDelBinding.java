package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Order delete dialog layout. No code reads a member of it.
 */
public abstract class DialogOrderDelBinding extends ViewDataBinding {
  protected DialogOrderDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
