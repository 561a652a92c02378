/*
 * Holds the title, amount and time text views of one income row as public final fields. The texts
 * are set on these views by callers.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one income record row: title, amount and time.
 */
public abstract class ItemUserIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Views come in alphabetical order of field name (amount, time, title), not the order they
   * appear on screen. A caller must match that order or the fields get the wrong views.
   */
  public ItemUserIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
