package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Image captcha dialog layout. No code reads a member of it.
 */
public abstract class DialogAllImageCaptchaBinding extends ViewDataBinding {
  protected DialogAllImageCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAllImageCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllImageCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllImageCaptchaBinding>inflateInternal(inflater, R.layout.dialog_all_image_captcha, root, attachToRoot, component);
  }

}
