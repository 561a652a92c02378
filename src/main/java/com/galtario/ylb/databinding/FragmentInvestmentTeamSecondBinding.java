/*
 * Declares the binding type for the second-level team layout: toolbar, search input, refresh
 * container, member list and empty-state text, plus a protected view model slot. Besides the usual
 * inflate overloads it adds a one-argument form that inflates without a parent. The concrete
 * subclass implements setViewModel and forwards search edits to the view model.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.TeamViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Second-level team members: search box, member list with pull-to-refresh and the empty text.
 */
public abstract class FragmentInvestmentTeamSecondBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Protected rather than public, so outside code reads it through getViewModel; it is null until
   * setViewModel runs.
   */
  @Nullable
  protected TeamViewModel mViewModel;

  /**
   * The views must arrive in this order; the subclass casts them from bindings slots 1 to 5 in the
   * same sequence.
   */
  protected FragmentInvestmentTeamSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextInputEditText searchInput,
      SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable TeamViewModel viewModel);

  @Nullable
  public TeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvestmentTeamSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentTeamSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentTeamSecondBinding>inflateInternal(inflater, R.layout.fragment_investment_team_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentTeamSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root gets no parent layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
