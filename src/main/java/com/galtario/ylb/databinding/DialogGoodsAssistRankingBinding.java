/*
 * Holds the close image and the ranking RecyclerView of the assist ranking dialog, and inflates
 * R.layout.dialog_goods_assist_ranking into the binding registered for it. It declares no
 * variables, so callers use it only to reach the two views.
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
 * Assist ranking dialog: a close button above the ranking list.
 */
public abstract class DialogGoodsAssistRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views that the subclass pulls from slots 1 and 2 of the inflated tree; both are
   * declared non-null.
   */
  protected DialogGoodsAssistRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogGoodsAssistRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsAssistRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogGoodsAssistRankingBinding>inflateInternal(inflater, R.layout.dialog_goods_assist_ranking, root, attachToRoot, component);
  }

}
