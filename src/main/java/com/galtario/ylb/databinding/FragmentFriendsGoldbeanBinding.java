/*
 * Abstract binding for the friend gold-bean page. It holds the toolbar, refresh layout, count
 * text, collect icon and button, plus the CollectGbnViewModel variable. Subclasses implement setVm
 * to store the model and schedule a rebind, and getVm returns whatever was last stored, which may
 * be null. All inflate overloads funnel into the four-argument form, which inflates
 * R.layout.fragment_friends_goldbean.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.CollectGbnViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Friend-help gold beans: top bar, the game gold-bean count, collect icon and button, pull-to-refresh.
 */
public abstract class FragmentFriendsGoldbeanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mtTopBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The only view whose content is bound; the subclass fills it from the model's user gold
   * LiveData.
   */
  @NonNull
  public final TextView tvGbn;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final Button btnCollect;

  /**
   * Null until setVm is called; the subclass reads it during executeBindings to fill tvGbn.
   */
  @Nullable
  protected CollectGbnViewModel mVm;

  protected FragmentFriendsGoldbeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mtTopBar,
      SwipeRefreshLayout refresh,
      TextView tvGbn,
      ImageView ivCollect,
      Button btnCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtTopBar = mtTopBar;
    this.refresh = refresh;
    this.tvGbn = tvGbn;
    this.ivCollect = ivCollect;
    this.btnCollect = btnCollect;
  }

  /**
   * The implementation stores vm in mVm, sets dirty bit 0x1 and requests a rebind, so tvGbn
   * follows the new model on the next pass.
   */
  public abstract void setVm(@Nullable CollectGbnViewModel vm);

  @Nullable
  public CollectGbnViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFriendsGoldbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsGoldbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsGoldbeanBinding>inflateInternal(inflater, R.layout.fragment_friends_goldbean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsGoldbeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is inflated detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
