/*
 * Keeps the five views of a buddy row as final fields that callers fill in directly. No binding
 * variables are declared, so the subclass only finds the views and passes them to this constructor
 * in alphabetical order, with zero as the local field count.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for one buddy row of the steal-water list: avatar, name, water and countdown.
 */
public abstract class ItemGameFriendsWaterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView waterText;

  public ItemGameFriendsWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageFilterView avatarImage, TextView countdownText, TextView nameText, TextView waterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.countdownText = countdownText;
    this.nameText = nameText;
    this.waterText = waterText;
  }
}
