/*
 * Holds the toolbar, certificate image, certificate-add text and submit button of the
 * team-pay-deposit layout. It also holds three variables that subclasses fill in: an
 * ApplyTeamLeaderViewModel, a click listener and a submit listener. Each variable has an abstract
 * setter and a getter that returns the stored field. The inflate overloads all reach
 * inflateInternal with fragment_team_pay_deposit.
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
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Deposit payment proof: certificate picker and upload button.
 */
public abstract class FragmentTeamPayDepositBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView certImage;

  @NonNull
  public final TextView certAdd;

  @NonNull
  public final Button submitButton;

  @Nullable
  protected ApplyTeamLeaderViewModel mViewModel;

  /**
   * One listener shared by the certificate image and the add text, since the subclass binds it to
   * both.
   */
  @Nullable
  protected View.OnClickListener mClickListener;

  @Nullable
  protected View.OnClickListener mSubmitListener;

  /**
   * Views arrive from the subclass after it maps the inflated layout.
   */
  protected FragmentTeamPayDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      ImageView certImage,
      TextView certAdd,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.certImage = certImage;
    this.certAdd = certAdd;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ApplyTeamLeaderViewModel viewModel);

  @Nullable
  public ApplyTeamLeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSubmitListener(@Nullable View.OnClickListener submitListener);

  @Nullable
  public View.OnClickListener getSubmitListener() {
    return mSubmitListener;
  }

  @NonNull
  public static FragmentTeamPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component; the other two overloads use the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamPayDepositBinding>inflateInternal(inflater, R.layout.fragment_team_pay_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
