/*
 * Abstract binding for the dialog_user_share_qrcode layout. It exposes eight views as final
 * fields, including the root LinearLayout as rootView, plus one bindable ProfileResponse. Callers
 * drive the back button, the share buttons and the progress bar through these fields. The concrete
 * subclass implements setProfile and fills the invite code text from the profile on each rebind.
 * There are only two inflate entry points: the one-argument form for detached inflation, and the
 * deprecated four-argument form it delegates to.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.widget.ContentTextView;
import com.galtario.ylb.R;
import com.galtario.ylb.model.ProfileResponse;

/**
 * Invite QR share dialog: a back button, the invite directions, the poster's QR code and invite code, the WeChat
 * share buttons (friend, timeline), the save progress. Its root is read as rootView.
 */
public abstract class DialogUserShareQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbSavePermission;

  /**
   * This is the same LinearLayout the binding uses as its root, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentTextView tvInviteDirection;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final Button btnShareFriend;

  @NonNull
  public final Button btnShareTimeline;

  /**
   * Read by getProfile. Only the subclass setter writes it, and that setter also schedules the
   * rebind that shows the invite code.
   */
  @Bindable
  protected ProfileResponse mProfile;

  protected DialogUserShareQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, ProgressBar pbSavePermission, LinearLayout rootView, ContentTextView tvInviteDirection, ImageView ivQrCode, TextView tvInviteCode, Button btnShareFriend, Button btnShareTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.pbSavePermission = pbSavePermission;
    this.rootView = rootView;
    this.tvInviteDirection = tvInviteDirection;
    this.ivQrCode = ivQrCode;
    this.tvInviteCode = tvInviteCode;
    this.btnShareFriend = btnShareFriend;
    this.btnShareTimeline = btnShareTimeline;
  }

  public abstract void setProfile(@Nullable ProfileResponse profile);

  @Nullable
  public ProfileResponse getProfile() {
    return mProfile;
  }

  @NonNull
  @Deprecated
  public static DialogUserShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserShareQrcodeBinding>inflateInternal(inflater, R.layout.dialog_user_share_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place the returned root, and
    // its layout params come from whichever parent it is later added to.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
