package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.model.tiktok.GoodListChild;

/**
 * Binding base for a cheap goods row: the price text set by the adapter, and the item.
 */
public abstract class ItemCheapGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceView;

  @Nullable
  public GoodListChild mItem;

  protected ItemCheapGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
  }

  public abstract void setItem(@Nullable GoodListChild item);

  @Nullable
  public GoodListChild getItem() {
    return mItem;
  }
}
