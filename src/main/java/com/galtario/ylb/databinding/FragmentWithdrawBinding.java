/*
 * Declares the view-binding contract for the withdraw screen layout. It keeps final references to
 * the nine views the layout exposes, plus three bindable variables: a view model and two click
 * listeners. The concrete setters live in the implementation class; each one stores its value in
 * the protected field that the matching getter reads back, then schedules a rebind. The static
 * inflate overloads all lead to one call that inflates R.layout.fragment_withdraw through
 * ViewDataBinding and returns the typed binding.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.WithdrawViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Withdraw page: balance, amount and Alipay account fields, withdraw button, record and exchange links, pull-to-refresh.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView withdrawNumberTip;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvExchange;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set, and the getter
   * returns it unchanged.
   */
  @Nullable
  protected WithdrawViewModel mViewModel;

  /**
   * The implementation applies this listener to tvRecord during the next binding pass, not at the
   * moment it is set.
   */
  @Nullable
  protected View.OnClickListener mOnRecordClick;

  @Nullable
  protected View.OnClickListener mOnExchangeClick;

  /**
   * Called from the implementation once the views are located; _localFieldCount is the number of
   * observable fields the subclass may register for change callbacks.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      SwipeRefreshLayout swipeRefresh,
      TextView tvBalance,
      EditText etAmount,
      EditText etAccount,
      TextView withdrawNumberTip,
      Button withdrawButton,
      TextView tvRecord,
      TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvBalance = tvBalance;
    this.etAmount = etAmount;
    this.etAccount = etAccount;
    this.withdrawNumberTip = withdrawNumberTip;
    this.withdrawButton = withdrawButton;
    this.tvRecord = tvRecord;
    this.tvExchange = tvExchange;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnRecordClick(@Nullable View.OnClickListener onRecordClick);

  @Nullable
  public View.OnClickListener getOnRecordClick() {
    return mOnRecordClick;
  }

  public abstract void setOnExchangeClick(@Nullable View.OnClickListener onExchangeClick);

  @Nullable
  public View.OnClickListener getOnExchangeClick() {
    return mOnExchangeClick;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the one place the layout is inflated; with attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
