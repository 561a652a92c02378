/*
 * Declares the assist result sheet binding. The result and title text views are fixed at
 * construction, and a bindable click listener is handed to a subclass to wire onto the close
 * control. inflate builds the binding from the dialog_assistance_result layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Assist result sheet: a title, the result text and a close button.
 */
public abstract class DialogAssistanceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Written only through setCloseListener; it is null until set.
   */
  @Bindable
  protected OnClickListener mCloseListener;

  protected DialogAssistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView result, TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result = result;
    this.tvResultTitle = tvResultTitle;
  }

  public abstract void setCloseListener(@Nullable OnClickListener closeListener);

  @Nullable
  public OnClickListener getCloseListener() {
    return mCloseListener;
  }

  @NonNull
  public static DialogAssistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<DialogAssistanceResultBinding>inflateInternal(inflater, R.layout.dialog_assistance_result, root, attachToRoot, component);
  }

}
