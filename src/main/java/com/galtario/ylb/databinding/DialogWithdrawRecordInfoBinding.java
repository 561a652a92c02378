/*
 * Declares the binding for the withdraw record detail sheet. It holds the two included
 * sub-bindings, the status block and the close row, plus the bound record that a concrete subclass
 * pushes into the views. Callers inflate it through the static methods and then pass a record to
 * setRecord. getRecord returns whatever was last set, which may be null.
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
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState;

/**
 * Withdraw record detail sheet: the amounts, name, account and time, the status block and a close row.
 */
public abstract class DialogWithdrawRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemAllBottomSheetMenuBinding closeButton;

  @NonNull
  public final ItemWithdrawInfoEndBinding statusBlock;

  @Bindable
  protected WithdrawRecordUiState mRecord;

  /**
   * Takes the included bindings already resolved from the inflated layout; the fields are final,
   * so a binding keeps the same sub-bindings for its whole life.
   */
  protected DialogWithdrawRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemAllBottomSheetMenuBinding closeButton, ItemWithdrawInfoEndBinding statusBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.statusBlock = statusBlock;
  }

  public abstract void setRecord(@Nullable WithdrawRecordUiState record);

  @Nullable
  public WithdrawRecordUiState getRecord() {
    return mRecord;
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawRecordInfoBinding>inflateInternal(inflater, R.layout.dialog_withdraw_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
