/*
 * Holds the two view references of the goods list layout and inflates it. The subclass fills the
 * fields through the protected constructor.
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
 * Binding base for the gold-bean goods list: the list and its empty text.
 */
public abstract class FragmentGoldBeanGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are stored as passed; the subclass casts them from the mapped bindings array before
   * calling here.
   */
  protected FragmentGoldBeanGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGoldBeanGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBeanGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_gold_bean_goods and lets ViewDataBinding return the matching
    // binding, typed by the generic argument.
    return ViewDataBinding.<FragmentGoldBeanGoodsBinding>inflateInternal(inflater, R.layout.fragment_gold_bean_goods, root, attachToRoot, component);
  }
}
