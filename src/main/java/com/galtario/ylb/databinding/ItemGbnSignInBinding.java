/*
 * Stores the day label, icon and reward text of one grid cell as final fields; no binding
 * variables exist, so callers set the content themselves and the constructor only keeps the views
 * its subclass found.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one day of the gold-bean sign-in grid: day, icon and reward.
 */
public abstract class ItemGbnSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rewardText;

  public ItemGbnSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, ImageView iconImage, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.iconImage = iconImage;
    this.rewardText = rewardText;
  }
}
