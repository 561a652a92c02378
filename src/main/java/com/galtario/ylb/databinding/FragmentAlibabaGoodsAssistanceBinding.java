/*
 * Exposes the assistance layout's four views as final typed fields and inflates that layout into a
 * binding. A subclass fills the fields through the protected constructor. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_alibaba_goods_assistance, which
 * returns the binding the library has registered for that layout.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the assistance page: category tabs, the assist list and its empty text, the records entry.
 */
public abstract class FragmentAlibabaGoodsAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecord;

  /**
   * The four views arrive already found, so this constructor only stores them and passes the rest
   * to ViewDataBinding.
   */
  protected FragmentAlibabaGoodsAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noData, RecyclerView recyclerView, TabLayout tabLayout, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static FragmentAlibabaGoodsAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaGoodsAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentAlibabaGoodsAssistanceBinding>inflateInternal(inflater, R.layout.fragment_alibaba_goods_assistance, root, attachToRoot, component);
  }
}
