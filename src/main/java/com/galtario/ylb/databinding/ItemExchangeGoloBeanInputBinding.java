/*
 * Keeps final references to an EditText and a TextView so calling code can work with them
 * directly; ItemExchangeGoloBeanInputBindingImpl finds both in the inflated layout and passes them
 * here.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the exchange option the user types in.
 */
public abstract class ItemExchangeGoloBeanInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView priceText;

  public ItemExchangeGoloBeanInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.priceText = priceText;
  }
}
