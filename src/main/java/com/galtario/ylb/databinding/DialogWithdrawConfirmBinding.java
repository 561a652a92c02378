/*
 * Abstract binding for the dialog_withdraw_confirm layout. It exposes no views, only one bindable
 * ConfirmWithdrawUiSate. The concrete subclass implements setState and writes each state field
 * into its own text line on rebind. Callers change the dialog only by setting a new state.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate;

/**
 * Withdraw confirmation body: the amounts, name and account of the withdrawal.
 */
public abstract class DialogWithdrawConfirmBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmWithdrawUiSate mState;

  protected DialogWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable ConfirmWithdrawUiSate state);

  @Nullable
  public ConfirmWithdrawUiSate getState() {
    return mState;
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component. The caller attaches the
    // returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
