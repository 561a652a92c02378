/*
 * Describes the sign-in layout's five views and the GbnSignInViewModel variable, with static
 * inflate helpers for R.layout.fragment_gold_bean_sign_in. Callers inflate through these helpers
 * and then hand the view model to setVm. The subclass stores it in mVm, marks it dirty and
 * rebinds, and getVm returns it.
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
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.GbnSignInViewModel;

/**
 * Gold-bean sign-in page: balance, gold toggle, the day grid, rules link and confirm.
 */
public abstract class FragmentGoldBeanSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGbn;

  @NonNull
  public final TextView withGold;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRegisterGuide;

  @NonNull
  public final Button confirm;

  /**
   * Stays null until setVm runs; getVm returns it as stored.
   */
  @Nullable
  protected GbnSignInViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass uses; the
   * five views are stored as passed.
   */
  protected FragmentGoldBeanSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGbn,
      TextView withGold,
      RecyclerView rvList,
      TextView tvRegisterGuide,
      Button confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGbn = tvGbn;
    this.withGold = withGold;
    this.rvList = rvList;
    this.tvRegisterGuide = tvRegisterGuide;
    this.confirm = confirm;
  }

  /**
   * The subclass implements this and must store the value in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable GbnSignInViewModel vm);

  @Nullable
  public GbnSignInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldBeanSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBeanSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBeanSignInBinding>inflateInternal(inflater, R.layout.fragment_gold_bean_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldBeanSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
