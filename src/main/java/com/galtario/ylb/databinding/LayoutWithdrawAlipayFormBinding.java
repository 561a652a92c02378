/*
 * Holds the form's two input fields as final fields fixed at construction. A subclass finds the
 * views and passes them in, together with the observed field count that goes on to
 * ViewDataBinding.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the Alipay account form: real name and account.
 */
public abstract class LayoutWithdrawAlipayFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  public LayoutWithdrawAlipayFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, EditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.nameInput = nameInput;
  }
}
