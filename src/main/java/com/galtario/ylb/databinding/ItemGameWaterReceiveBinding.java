/*
 * Keeps the content and time TextViews of a log row as final fields that callers fill directly;
 * since there are no variables, the constructor just stores the views its subclass located.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one water receive log row: what happened and when.
 */
public abstract class ItemGameWaterReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public ItemGameWaterReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }
}
