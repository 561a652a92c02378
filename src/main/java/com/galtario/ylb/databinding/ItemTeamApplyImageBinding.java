package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one picked certificate image of the leader application, with its delete button.
 */
public abstract class ItemTeamApplyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView image;

  public ItemTeamApplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.image = image;
  }
}
