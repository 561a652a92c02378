/*
 * Abstract binding for the dialog_withdraw_menu layout. Its two rows are included
 * item_all_bottom_sheet_menu layouts, exposed as nested ItemAllBottomSheetMenuBinding fields. The
 * concrete subclass sets each row's title. Callers reach each row's own views through the nested
 * bindings.
 */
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
 * Withdraw menu sheet: the records and cancel rows.
 */
public abstract class DialogWithdrawMenuBinding extends ViewDataBinding {
  /**
   * Nested binding for the cancel row. Its root view sits inside this layout's root.
   */
  @NonNull
  public final ItemAllBottomSheetMenuBinding cancelOption;

  @NonNull
  public final ItemAllBottomSheetMenuBinding recordOption;

  protected DialogWithdrawMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemAllBottomSheetMenuBinding cancelOption, ItemAllBottomSheetMenuBinding recordOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOption = cancelOption;
    this.recordOption = recordOption;
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawMenuBinding>inflateInternal(inflater, R.layout.dialog_withdraw_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component. The caller attaches the
    // returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
