/*
 * Declares the goods spec chooser binding: the picture frame, the picture, the title and the spec
 * list container, captured once at construction, with no bindable data. The inflate helpers build
 * it from the dialog_choose_goods_spec layout and leave all content to callers.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Goods spec chooser layout: the goods picture in its frame and the goods title.
 */
public abstract class DialogChooseGoodsSpecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout goodsOut;

  @NonNull
  public final ImageView goodsPicture;

  @NonNull
  public final TextView goodsTitle;

  /**
   * Container for spec rows; this class adds none itself.
   */
  @NonNull
  public final LinearLayout specList;

  protected DialogChooseGoodsSpecBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout goodsOut, ImageView goodsPicture, TextView goodsTitle, LinearLayout specList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsOut = goodsOut;
    this.goodsPicture = goodsPicture;
    this.goodsTitle = goodsTitle;
    this.specList = specList;
  }

  @NonNull
  public static DialogChooseGoodsSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGoodsSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<DialogChooseGoodsSpecBinding>inflateInternal(inflater, R.layout.dialog_choose_goods_spec, root, attachToRoot, component);
  }

}
