/*
 * Holds the views of the goods share dialog and two bindable values, a click listener and a
 * WechatShare, which subclasses set through setClickListener and setShare. The constructor always
 * passes 0 local fields to ViewDataBinding instead of taking the count as an argument. Both
 * getters return the stored fields directly, and each is null until its setter has run.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.model.alibaba.WechatShare;

/**
 * Goods share dialog: the share poster (goods image, title, spec, QR code), the four share targets
 * and a close button.
 */
public abstract class DialogGoodsAssistShareBinding extends ViewDataBinding {
  /**
   * Each view field is final and declared non-null; it is set once in the constructor.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView specView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout tvFriend;

  @NonNull
  public final LinearLayout tvMicroBlog;

  @NonNull
  public final ImageView ivCode;

  /**
   * The poster container that holds the goods image, title, spec and QR code.
   */
  @NonNull
  public final ConstraintLayout iv;

  @NonNull
  public final LinearLayout tvQQSpace;

  @NonNull
  public final ImageView tvWechatFriend;

  /**
   * Read back by getClickListener; the field name differs from the accessor name.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Read back by getShare; null until a WechatShare is set.
   */
  @Bindable
  protected WechatShare shareData;

  /**
   * The ten views arrive in this order and are stored unchanged. The local field count is fixed at
   * 0, so no observable field is tracked.
   */
  protected DialogGoodsAssistShareBinding(Object _bindingComponent, View _root, ImageView closeView,
      ImageView goodsImage, TextView specView, TextView titleView, LinearLayout tvFriend,
      LinearLayout tvMicroBlog, ImageView ivCode, ConstraintLayout iv, LinearLayout tvQQSpace,
      ImageView tvWechatFriend) {
    super(_bindingComponent, _root, 0);
    this.closeView = closeView;
    this.goodsImage = goodsImage;
    this.specView = specView;
    this.titleView = titleView;
    this.tvFriend = tvFriend;
    this.tvMicroBlog = tvMicroBlog;
    this.ivCode = ivCode;
    this.iv = iv;
    this.tvQQSpace = tvQQSpace;
    this.tvWechatFriend = tvWechatFriend;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickHandler;
  }

  public abstract void setShare(@Nullable WechatShare share);

  @Nullable
  public WechatShare getShare() {
    return shareData;
  }

  @NonNull
  public static DialogGoodsAssistShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsAssistShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for the share layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogGoodsAssistShareBinding>inflateInternal(inflater, R.layout.dialog_goods_assist_share, root, attachToRoot, component);
  }
}
