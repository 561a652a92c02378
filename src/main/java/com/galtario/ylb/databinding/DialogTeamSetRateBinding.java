/*
 * Base type for the team member rate sheet binding. It exposes the member views, the menu binding,
 * the rate input and the confirm button. It also holds the bindable member, whose setter a
 * subclass implements. The inflate methods build the binding from the dialog_team_set_rate layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.model.TeamMember;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Team member rate sheet: the member's avatar, nickname, phone and code, the menu header, the rate
 * input and the confirm button.
 */
public abstract class DialogTeamSetRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final ItemAllBottomSheetMenuBinding menuBinding;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextInputEditText rateEt;

  @NonNull
  public final MaterialButton btnConfirm;

  @Bindable
  protected TeamMember memberData;

  protected DialogTeamSetRateBinding(Object _bindingComponent, View _root, ImageFilterView avatarView,
      ItemAllBottomSheetMenuBinding menuBinding, TextView codeText, TextView nicknameText,
      TextView phoneText, TextInputEditText rateEt, MaterialButton btnConfirm) {
    // The local field count is fixed at 1 here rather than taken as a parameter, so a subclass
    // does not choose it.
    super(_bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.menuBinding = menuBinding;
    this.codeText = codeText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.rateEt = rateEt;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setMember(@Nullable TeamMember member);

  /**
   * Reads memberData, which only a subclass can set; it is null until then.
   */
  @Nullable
  public TeamMember getMember() {
    return memberData;
  }

  @NonNull
  public static DialogTeamSetRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is inflated detached, and its root layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamSetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class that matches it.
    return ViewDataBinding.<DialogTeamSetRateBinding>inflateInternal(inflater, R.layout.dialog_team_set_rate, root, attachToRoot, component);
  }
}
