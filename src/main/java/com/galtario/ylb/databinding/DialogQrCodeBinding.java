/*
 * Base type for the QR code dialog binding, exposing the close image, the QR image and the layout
 * that holds them. The subclass supplies all three from views found by ID. The inflate methods
 * build the binding from the dialog_qr_code layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Payment QR code dialog layout: the card that is saved to the album, its QR image and a close
 * button.
 */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ConstraintLayout userQrCodeCl;

  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView qrImage, ConstraintLayout userQrCodeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.qrImage = qrImage;
    this.userQrCodeCl = userQrCodeCl;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class that matches it.
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, root, attachToRoot, component);
  }

}
