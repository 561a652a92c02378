package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one city row of the region chooser: the city name.
 */
public abstract class ItemAddressCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  public ItemAddressCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
