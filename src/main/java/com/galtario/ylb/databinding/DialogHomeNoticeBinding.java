/*
 * Declares the notice dialog binding: the confirm button as its one view field and three
 * variables, the notice text plus cancel and close listeners. Each variable has an abstract setter
 * and a getter that returns the stored field. Inflation goes through R.layout.dialog_home_notice
 * with an optional DataBindingComponent.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Notice dialog: the notice text, confirm, cancel and close buttons.
 */
public abstract class DialogHomeNoticeBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; other views of the layout are reachable only through the
   * root.
   */
  @NonNull
  public final Button confirm;

  /**
   * Null until setNotice runs; getNotice returns the stored reference.
   */
  @Bindable
  protected String mNotice;

  /**
   * Null until setCancelListener runs; getCancelListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mCancelListener;

  /**
   * Null until setCloseListener runs; getCloseListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mCloseListener;

  /**
   * Keeps the confirm button passed by the subclass and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected DialogHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  public abstract void setNotice(@Nullable String notice);

  @Nullable
  public String getNotice() {
    return mNotice;
  }

  public abstract void setCancelListener(@Nullable OnClickListener cancelListener);

  @Nullable
  public OnClickListener getCancelListener() {
    return mCancelListener;
  }

  public abstract void setCloseListener(@Nullable OnClickListener closeListener);

  @Nullable
  public OnClickListener getCloseListener() {
    return mCloseListener;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for the notice layout, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogHomeNoticeBinding>inflateInternal(inflater, R.layout.dialog_home_notice, root, attachToRoot, component);
  }

}
