/*
 * Holds the add-image cell's single ImageView as a public final field, which
 * ItemTeamUploadImageBindingImpl passes in through the constructor.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add-image cell of the leader application.
 */
public abstract class ItemTeamUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemTeamUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
