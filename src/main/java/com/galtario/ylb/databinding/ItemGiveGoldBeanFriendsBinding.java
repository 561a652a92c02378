/*
 * Holds the avatar, code and name views of one friend row as final fields that callers fill; no
 * binding variables are declared, so the constructor only stores the views its subclass located,
 * taken in alphabetical order.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one friend row of the gold-bean transfer list: avatar, name and code.
 */
public abstract class ItemGiveGoldBeanFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  public ItemGiveGoldBeanFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarImage, TextView codeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.codeText = codeText;
    this.nameText = nameText;
  }
}
