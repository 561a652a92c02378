/*
 * Abstract base binding for the profile card. It holds ten views passed in by the subclass, the
 * UserViewModel and three nullable click listeners. The setters for the view model and the
 * listeners are all abstract, and getters exist only for the profile and nickname listeners.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.vm.user.UserViewModel;

/**
 * Base binding for the profile card: avatar, name, user code, nickname, bio, badge, the QR code
 * link and the follow button. The count views are held by the subclass; the view model's six
 * LiveData fields are observed.
 */
public abstract class LayoutUserProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView showMyQrCode;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView nicknameLabelView;

  @NonNull
  public final TextView userCodeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatImageButton followButton;

  @NonNull
  public final TextView myMembers;

  /**
   * Nothing in this class writes this field; only the abstract setter can.
   */
  @Nullable
  public UserViewModel mViewModel;

  @Nullable
  public View.OnClickListener mProfileClickListener;

  /**
   * Unlike the other two listeners, this one has no getter here.
   */
  @Nullable
  public View.OnClickListener mFollowClickListener;

  @Nullable
  public View.OnClickListener mNicknameClickListener;

  /**
   * The views arrive in this parameter order, and the subclass must match it when casting its
   * slots.
   */
  public LayoutUserProfileCardBinding(Object _bindingComponent, View _root, TextView showMyQrCode,
      ImageFilterView avatarView, TextView bioView, TextView nicknameView, TextView badgeView,
      TextView nicknameLabelView, TextView userCodeView, TextView nameView,
      AppCompatImageButton followButton, TextView myMembers) {
    // Reserves 6 local fields for observables, so registration slot numbers must stay within 0 to
    // 5.
    super(_bindingComponent, _root, 6);
    this.showMyQrCode = showMyQrCode;
    this.avatarView = avatarView;
    this.bioView = bioView;
    this.nicknameView = nicknameView;
    this.badgeView = badgeView;
    this.nicknameLabelView = nicknameLabelView;
    this.userCodeView = userCodeView;
    this.nameView = nameView;
    this.followButton = followButton;
    this.myMembers = myMembers;
  }

  @Nullable
  public View.OnClickListener getProfileClickListener() {
    return mProfileClickListener;
  }

  /**
   * Abstract: the subclass decides how storing the model marks the view dirty and registers its
   * observed fields.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  public abstract void setProfileClickListener(@Nullable View.OnClickListener profileClickListener);

  public abstract void setFollowClickListener(@Nullable View.OnClickListener followClickListener);

  @Nullable
  public View.OnClickListener getNicknameClickListener() {
    return mNicknameClickListener;
  }

  public abstract void setNicknameClickListener(@Nullable View.OnClickListener nicknameClickListener);
}
