/*
 * Abstract binding for the dialog_water_receive_record layout. It holds the close image and the
 * RecyclerView as final fields set in the constructor. No variables are declared, so callers
 * attach the close handling and the list adapter themselves. The static inflate methods create the
 * concrete binding through ViewDataBinding.inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;

/**
 * Water receive log dialog: a close button above the log list.
 */
public abstract class DialogWaterReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogWaterReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogWaterReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component. When root is
    // null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterReceiveRecordBinding>inflateInternal(inflater, R.layout.dialog_water_receive_record, root, attachToRoot, component);
  }

}
