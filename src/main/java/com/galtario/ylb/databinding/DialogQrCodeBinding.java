package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Payment QR code dialog layout. No code reads a member of it.
 */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
