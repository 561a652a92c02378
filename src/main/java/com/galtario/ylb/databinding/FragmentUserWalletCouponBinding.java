/*
 * Gives the coupon page typed access to its toolbar, the only view it exposes, assigned once by
 * the constructor from a view the subclass maps out of the fragment_user_wallet_coupon layout.
 * Every inflate overload ends in inflateInternal. The shorter overloads fill in the default
 * component, and the one-argument form also uses no parent and no attaching.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Wallet coupons page: toolbar only.
 */
public abstract class FragmentUserWalletCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentUserWalletCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserWalletCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWalletCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWalletCouponBinding>inflateInternal(inflater, R.layout.fragment_user_wallet_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller adds it where it should appear.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
