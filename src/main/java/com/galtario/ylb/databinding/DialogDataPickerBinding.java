/*
 * Declares the date picker sheet binding: the confirm button and a DateWheelLayout from the
 * wheelpicker library, both fixed at construction, with no bindable data. Inflate helpers build it
 * from the dialog_data_picker layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Date picker sheet: the date wheel and the confirm button.
 */
public abstract class DialogDataPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final DateWheelLayout pickerView;

  protected DialogDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirm, DateWheelLayout pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.pickerView = pickerView;
  }

  @NonNull
  @Deprecated
  public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its registered binding, cast to this type.
    return ViewDataBinding.<DialogDataPickerBinding>inflateInternal(inflater, R.layout.dialog_data_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
