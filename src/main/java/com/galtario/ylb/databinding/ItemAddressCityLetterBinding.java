package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the index letter that heads a group of cities.
 */
public abstract class ItemAddressCityLetterBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterText;

  public ItemAddressCityLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
  }
}
