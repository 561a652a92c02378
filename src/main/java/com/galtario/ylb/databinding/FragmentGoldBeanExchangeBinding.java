/*
 * Declares the typed view references for the exchange layout and the static inflate entry points.
 * The concrete subclass maps the inflated views and supplies them through the protected
 * constructor. No binding variable is declared, so callers only read the five view fields.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Gold to gold-bean exchange: option grid with pull-to-refresh and the exchange button.
 */
public abstract class FragmentGoldBeanExchangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button exchangeBtn;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register. The
   * views arrive already cast from the mapped bindings array.
   */
  protected FragmentGoldBeanExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextView btn,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView,
      Button exchangeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btn = btn;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.exchangeBtn = exchangeBtn;
  }

  @NonNull
  public static FragmentGoldBeanExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBeanExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_gold_bean_exchange and returns the binding made
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentGoldBeanExchangeBinding>inflateInternal(inflater, R.layout.fragment_gold_bean_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldBeanExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
