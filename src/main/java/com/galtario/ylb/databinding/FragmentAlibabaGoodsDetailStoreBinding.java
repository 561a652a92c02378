/*
 * Provides the binding base for the store tab's layout, which exposes no view fields or variables,
 * and the static factories that inflate it.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Binding base for the goods detail store tab: only the root view, no variables.
 */
public abstract class FragmentAlibabaGoodsDetailStoreBinding extends ViewDataBinding {
  protected FragmentAlibabaGoodsDetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root and field count to ViewDataBinding as received.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlibabaGoodsDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the fuller overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: inflateInternal inflates R.layout.fragment_alibaba_goods_detail_store
    // and casts the result to this type.
    return ViewDataBinding.<FragmentAlibabaGoodsDetailStoreBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_detail_store, root, attachToRoot, component);
  }
}
