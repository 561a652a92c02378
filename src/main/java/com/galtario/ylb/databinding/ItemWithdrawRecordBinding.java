/*
 * Holds the amount, status and time views of one withdrawal record row as public final fields. The
 * constructor takes them in alphabetical order of field name.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one withdrawal record row: amount, status and time.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Order is amountText, statusText, timeText. All three are TextViews, so a swapped argument
   * compiles but shows the wrong data.
   */
  public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView statusText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
