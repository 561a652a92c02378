/*
 * Holds the action button, description, icon and title views of one welfare task row as public
 * final fields. Callers set their contents and click handling directly.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for one welfare task row: icon, title, description and action button.
 */
public abstract class ItemUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical order of field name: actionButton, descText, iconImage,
   * titleText. The two text views share a type, so swapping them would still compile.
   */
  public ItemUserWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView descText, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
