/*
 * Declares the binding type for a group-buying category page layout: two view references, no
 * variables, and inflate helpers that build the concrete subclass for
 * R.layout.fragment_group_buying_goods.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;

/**
 * Binding base for one group-buying category page: the list and its empty text.
 */
public abstract class FragmentGroupBuyingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing in this layout
   * is observed.
   */
  protected FragmentGroupBuyingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGroupBuyingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not provide one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBuyingGoodsBinding>inflateInternal(inflater, R.layout.fragment_group_buying_goods, root, attachToRoot, component);
  }
}
