/*
 * Abstract binding for the dialog_theatre_ad layout. It holds one hint text and two buttons as
 * final fields, which are set once in the constructor. The static inflate methods build the
 * concrete binding through ViewDataBinding.inflateInternal. The layout binds no variables, so
 * callers read these fields to set text and click handling.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Theatre unlock sheet: the hint and the cancel and continue buttons.
 */
public abstract class DialogTheatreAdBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView tvHint;

  protected DialogTheatreAdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btContinue, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogTheatreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. When root is null, attachToRoot has no
    // effect, and the caller must attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheatreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTheatreAdBinding>inflateInternal(inflater, R.layout.dialog_theatre_ad, root, attachToRoot, component);
  }

}
