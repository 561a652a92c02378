package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Image captcha dialog layout. No code reads a member of it.
 */
public abstract class DialogAllImageCaptchaBinding extends ViewDataBinding {
  protected DialogAllImageCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
