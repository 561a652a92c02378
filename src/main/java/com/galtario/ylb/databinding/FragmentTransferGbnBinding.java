/*
 * Holds typed references to the transfer form's views and the nullable progress flag that drives
 * its spinner. Every static inflate overload ends in inflateInternal with the
 * fragment_transfer_gbn layout, which builds the concrete subclass. That subclass's constructor
 * passes the mapped views here, where each is stored once in a final field. Callers show or hide
 * the spinner through setProgress, which the subclass implements.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Gold-bean transfer: amount and login-password fields, submit button and the progress shown while sending.
 */
public abstract class FragmentTransferGbnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText etTransferCount;

  @NonNull
  public final EditText etTransferPwd;

  @NonNull
  public final Button submit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Last value given to setProgress; in the subclass, both null and false leave the progress bar
   * gone.
   */
  @Nullable
  protected Boolean mProgress;

  protected FragmentTransferGbnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      EditText etTransferCount,
      EditText etTransferPwd,
      Button submit,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etTransferCount = etTransferCount;
    this.etTransferPwd = etTransferPwd;
    this.submit = submit;
    this.progressBar = progressBar;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentTransferGbnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferGbnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal; the other overloads pass the
    // default component from DataBindingUtil.
    return ViewDataBinding.<FragmentTransferGbnBinding>inflateInternal(inflater, R.layout.fragment_transfer_gbn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferGbnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container; the caller adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
