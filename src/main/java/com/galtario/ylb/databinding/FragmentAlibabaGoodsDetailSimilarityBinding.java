/*
 * Supplies the binding base for the similar-goods tab's layout, which has no view fields or
 * variables, and the factories that inflate it.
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
 * Binding base for the goods detail similar-goods tab: only the root view, no variables.
 */
public abstract class FragmentAlibabaGoodsDetailSimilarityBinding extends ViewDataBinding {
  protected FragmentAlibabaGoodsDetailSimilarityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes everything to ViewDataBinding unchanged; the subclass picks the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlibabaGoodsDetailSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsDetailSimilarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_alibaba_goods_detail_similarity and returns the
    // binding mapped to it, cast to this type.
    return ViewDataBinding.<FragmentAlibabaGoodsDetailSimilarityBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_detail_similarity, root, attachToRoot, component);
  }
}
