/*
 * Abstract binding for the page that lists friends to give gold beans to. It holds the toolbar,
 * find button, refresh layout, friend list and user-code input, plus a GiveGbnViewModel variable.
 * The constructor fixes the five views, and the model is attached later through setVm and read
 * back through getVm. The subclass wires etUserCode so typed text flows into the model; text typed
 * while no model is set is not stored.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.GiveGbnViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Friends to give gold beans to: top bar, find button and the friend list with pull-to-refresh.
 */
public abstract class FragmentGbnFriendsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mtTopBar;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the code the user types; the subclass copies each edit into the model's giveTarget.
   */
  @NonNull
  public final EditText etUserCode;

  /**
   * Null until setVm is called; while it is null, edits to etUserCode are not forwarded anywhere.
   */
  @Nullable
  protected GiveGbnViewModel mVm;

  protected FragmentGbnFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mtTopBar,
      Button btnFind,
      SwipeRefreshLayout refresh,
      RecyclerView rvList,
      EditText etUserCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtTopBar = mtTopBar;
    this.btnFind = btnFind;
    this.refresh = refresh;
    this.rvList = rvList;
    this.etUserCode = etUserCode;
  }

  /**
   * The implementation stores vm and requests a rebind; it does not copy text already in
   * etUserCode into the new model.
   */
  public abstract void setVm(@Nullable GiveGbnViewModel vm);

  @Nullable
  public GiveGbnViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGbnFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGbnFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGbnFriendsBinding>inflateInternal(inflater, R.layout.fragment_gbn_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGbnFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
