/*
 * Declares the binding for the fragment_team_apply_leader form: eleven final view references, four
 * bindable values, and inflate entry points. The four values are a view model, a nullable Boolean
 * flag and two click listeners. Each value has a getter here that returns its protected field, and
 * an abstract setter left to a subclass.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Team-leader application form: name, phones, id card, expected members, studio certificate, agreement, reward and rule links.
 */
public abstract class FragmentTeamApplyLeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etInviteTel;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etEstimateMembers;

  @NonNull
  public final ImageView studioCertImage;

  @NonNull
  public final TextView teamAgreementTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRule;

  /**
   * Declared last but assigned right after etName in the constructor. The order has no effect,
   * because each final field is set exactly once.
   */
  @NonNull
  public final android.widget.Button submitButton;

  @Nullable
  protected ApplyTeamLeaderViewModel mViewModel;

  /**
   * A boxed Boolean, so it has three states: true, false and null. It stays null until a setter
   * runs.
   */
  @Nullable
  protected Boolean mStudioApplyDisabled;

  /**
   * The listeners stay null until their setters assign them.
   */
  @Nullable
  protected View.OnClickListener mRewardClick;

  @Nullable
  protected View.OnClickListener mRuleClick;

  /**
   * Argument order must match the concrete constructor's casts; submitButton comes last here.
   */
  protected FragmentTeamApplyLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      EditText etName,
      EditText etTel,
      EditText etInviteTel,
      EditText etIdCard,
      EditText etEstimateMembers,
      ImageView studioCertImage,
      TextView teamAgreementTitle,
      TextView tvReward,
      TextView tvRule,
      android.widget.Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etName = etName;
    this.submitButton = submitButton;
    this.etTel = etTel;
    this.etInviteTel = etInviteTel;
    this.etIdCard = etIdCard;
    this.etEstimateMembers = etEstimateMembers;
    this.studioCertImage = studioCertImage;
    this.teamAgreementTitle = teamAgreementTitle;
    this.tvReward = tvReward;
    this.tvRule = tvRule;
  }

  /**
   * The view model field is protected, so code outside the type hierarchy and package reads it
   * through getViewModel.
   */
  public abstract void setViewModel(@Nullable ApplyTeamLeaderViewModel viewModel);

  @Nullable
  public ApplyTeamLeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStudioApplyDisabled(@Nullable Boolean studioApplyDisabled);

  @Nullable
  public Boolean getStudioApplyDisabled() {
    // Returns null when no value has been set, so unboxing the result to boolean would throw
    // NullPointerException.
    return mStudioApplyDisabled;
  }

  public abstract void setRewardClick(@Nullable View.OnClickListener rewardClick);

  @Nullable
  public View.OnClickListener getRewardClick() {
    return mRewardClick;
  }

  public abstract void setRuleClick(@Nullable View.OnClickListener ruleClick);

  @Nullable
  public View.OnClickListener getRuleClick() {
    return mRuleClick;
  }

  @NonNull
  public static FragmentTeamApplyLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamApplyLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_team_apply_leader by id and returns the binding typed as this base class.
    return ViewDataBinding.<FragmentTeamApplyLeaderBinding>inflateInternal(inflater, R.layout.fragment_team_apply_leader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamApplyLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
