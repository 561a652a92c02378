package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one gold-bean exchange option: the bean count and its price.
 */
public abstract class ItemExchangeGoloBeanBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView priceText;

  public ItemExchangeGoloBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.priceText = priceText;
  }
}
