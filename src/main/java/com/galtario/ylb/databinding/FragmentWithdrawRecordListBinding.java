/*
 * Declares the binding for the withdraw record list layout. It holds final references to the
 * toolbar, the swipe container and the recycler, plus one nullable view model variable whose
 * setter the implementation supplies. Every inflate overload routes to inflateInternal with
 * R.layout.fragment_withdraw_record_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Withdraw records: list with pull-to-refresh.
 */
public abstract class FragmentWithdrawRecordListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds whatever setVm last received; getVm returns it unchanged, including null.
   */
  @Nullable
  protected WithdrawRecordViewModel mVm;

  /**
   * The implementation passes a local field count of 0 because this layout registers no observable
   * fields.
   */
  protected FragmentWithdrawRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      SwipeRefreshLayout swipe,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.swipe = swipe;
    this.recycler = recycler;
  }

  public abstract void setVm(@Nullable WithdrawRecordViewModel vm);

  @Nullable
  public WithdrawRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller must attach the root to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
