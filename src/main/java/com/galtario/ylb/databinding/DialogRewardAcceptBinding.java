/*
 * Base type for the reward dialog binding. It exposes the accept button and holds the coins
 * string, whose setter the subclass implements to push the value into a text view. The inflate
 * methods build it from the dialog_reward_accept layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Reward dialog: the coins won and the accept button.
 */
public abstract class DialogRewardAcceptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  /**
   * Set through setCoins; getCoins returns the last value, or null before any set.
   */
  @Bindable
  protected String mCoins;

  protected DialogRewardAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
  }

  public abstract void setCoins(@Nullable String coins);

  @Nullable
  public String getCoins() {
    return mCoins;
  }

  @NonNull
  public static DialogRewardAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardAcceptBinding>inflateInternal(inflater, R.layout.dialog_reward_accept, root, attachToRoot, component);
  }

}
