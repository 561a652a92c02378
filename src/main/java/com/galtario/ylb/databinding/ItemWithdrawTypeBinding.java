/*
 * Holds the amount and tip text views of one withdrawal amount option as public final fields.
 * Callers set them directly.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one withdrawal amount option: amount and tip.
 */
public abstract class ItemWithdrawTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tipText;

  /**
   * Views come as amountText then tipText; both are TextViews, so swapping them would still
   * compile.
   */
  public ItemWithdrawTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.tipText = tipText;
  }
}
