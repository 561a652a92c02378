/*
 * Holds references to four RecyclerViews from the cheap goods layout and turns that layout into a
 * binding object. The protected constructor stores the views a subclass passes in and reports zero
 * observed fields to the base class, so nothing here reacts to data changes. The static inflate
 * methods are the entry point callers use.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;

/**
 * Binding base for the cheap goods page: its four horizontal goods lists.
 */
public abstract class FragmentCheapGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheapGoods;

  @NonNull
  public final RecyclerView rvEssentialSnacks;

  @NonNull
  public final RecyclerView rvHotSale;

  @NonNull
  public final RecyclerView rvOfficial;

  protected FragmentCheapGoodsBinding(Object _bindingComponent, View _root, RecyclerView rvCheapGoods, RecyclerView rvEssentialSnacks, RecyclerView rvHotSale, RecyclerView rvOfficial) {
    super(_bindingComponent, _root, 0);
    this.rvCheapGoods = rvCheapGoods;
    this.rvEssentialSnacks = rvEssentialSnacks;
    this.rvHotSale = rvHotSale;
    this.rvOfficial = rvOfficial;
  }

  @NonNull
  public static FragmentCheapGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil.getDefaultComponent(), so callers without a
    // custom component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheapGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cheap_goods into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentCheapGoodsBinding>inflateInternal(inflater, R.layout.fragment_cheap_goods, root, attachToRoot, component);
  }
}
