/*
 * Holds the single avatar image view of its layout as a public final field, so callers set the
 * picture on that view directly.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one small user avatar.
 */
public abstract class ItemUserIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView iconImage;

  /**
   * Keeps the given view in its field and passes the other three arguments unchanged to the
   * binding base.
   */
  public ItemUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
