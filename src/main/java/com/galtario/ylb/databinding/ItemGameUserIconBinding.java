/*
 * Exposes the icon image and name text of one user icon as final fields for callers to fill; with
 * no binding variables, the constructor only stores the views its subclass found by id.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one user icon of the plant page: avatar and name.
 */
public abstract class ItemGameUserIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView iconImage;

  @NonNull
  public final TextView nameText;

  public ItemGameUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }
}
