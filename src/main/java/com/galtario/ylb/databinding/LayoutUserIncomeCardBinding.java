/*
 * Abstract holder for the income card's two text views. The subclass passes them in after mapping
 * the layout, and the class declares no variables.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the income summary card: title and amount.
 */
public abstract class LayoutUserIncomeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes amountText before titleText, and the subclass must pass its slots in this order.
   */
  public LayoutUserIncomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
  }
}
