/*
 * Holds the captcha dialog's image and input views as fields set once at construction, with no
 * bindable data. Static inflate helpers build it from the dialog_all_image_captcha layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Image captcha dialog layout: the captcha image and the code input.
 */
public abstract class DialogAllImageCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  protected DialogAllImageCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView captchaImage, EditText captchaInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
  }

  @NonNull
  @Deprecated
  public static DialogAllImageCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and returns the binding class registered
    // for it.
    return ViewDataBinding.<DialogAllImageCaptchaBinding>inflateInternal(inflater, R.layout.dialog_all_image_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllImageCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding unattached, with a null parent and the default binding component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
