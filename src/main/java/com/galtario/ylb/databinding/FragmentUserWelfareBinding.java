/*
 * Exposes the welfare page's toolbar, retry text, refresh layout, list and reward button, plus
 * four nullable variables: a view model and three click listeners. Each variable is read back
 * through its getter. Setting goes through abstract setters, which the subclass implements to
 * store the value and request a rebind. Views are assigned once in the constructor from what the
 * subclass maps out of the fragment_user_welfare layout, and the inflate overloads reach it
 * through inflateInternal.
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
import com.galtario.ylb.vm.user.welfare.WelfareViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Welfare (task centre): mission list with pull-to-refresh, retry and reward buttons.
 */
public abstract class FragmentUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnReward;

  @Nullable
  protected WelfareViewModel mViewModel;

  /**
   * In the subclass this goes to the toolbar's navigation icon; null removes the handler on the
   * next pass.
   */
  @Nullable
  protected View.OnClickListener mNavClick;

  @Nullable
  protected View.OnClickListener mRetryClick;

  /**
   * In the subclass this goes to btnReward's clicks, just as mRetryClick goes to tvRetry's. Each
   * listener reaches its view only in a rebind pass, not inside the setter.
   */
  @Nullable
  protected View.OnClickListener mRewardClick;

  protected FragmentUserWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TextView tvRetry,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView,
      Button btnReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvRetry = tvRetry;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.btnReward = btnReward;
  }

  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

  @Nullable
  public WelfareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting a listener before the first pass is fine, since the constructor's full refresh or the
   * setter's own bit applies the latest stored value.
   */
  public abstract void setNavClick(@Nullable View.OnClickListener navClick);

  @Nullable
  public View.OnClickListener getNavClick() {
    return mNavClick;
  }

  public abstract void setRetryClick(@Nullable View.OnClickListener retryClick);

  @Nullable
  public View.OnClickListener getRetryClick() {
    return mRetryClick;
  }

  public abstract void setRewardClick(@Nullable View.OnClickListener rewardClick);

  @Nullable
  public View.OnClickListener getRewardClick() {
    return mRewardClick;
  }

  @NonNull
  public static FragmentUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWelfareBinding>inflateInternal(inflater, R.layout.fragment_user_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
