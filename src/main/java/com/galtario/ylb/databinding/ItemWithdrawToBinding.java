/*
 * Holds the account, icon and name views of one withdrawal account row as public final fields.
 * Callers set them directly. The constructor takes them in alphabetical order of field name.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one withdrawal account row: icon, account name and number.
 */
public abstract class ItemWithdrawToBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Order is accountText, iconImage, nameText. This differs from the layout, where the icon comes
   * first.
   */
  public ItemWithdrawToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }
}
