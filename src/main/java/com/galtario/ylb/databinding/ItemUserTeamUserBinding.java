/*
 * Holds the avatar, level, name, phone and time views of one team member row as public final
 * fields. Callers fill these directly. The constructor takes them in alphabetical order of field
 * name.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one team member row: avatar, nickname, phone, level and join time.
 */
public abstract class ItemUserTeamUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  /**
   * Order is avatarImage, levelText, nameText, phoneText, timeText. The four text views share one
   * type, so a mix-up compiles without error and shows the wrong data.
   */
  public ItemUserTeamUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarImage, TextView levelText, TextView nameText, TextView phoneText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.timeText = timeText;
  }
}
