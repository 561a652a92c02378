/*
 * Abstract binding for the icon layout: it holds the image and text views and the two string
 * variables, and subclasses implement the setters. The static inflate overloads load
 * R.layout.layout_recommend_card_icon through the data binding library; the short overload uses
 * the default component.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.R;

/**
 * Binding for one function icon of the recommend page: picture url on the icon, text below it.
 */
public abstract class LayoutRecommendCardIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by the subclass's setPicture. getPicture and the binding pass read it back, and
   * it may be null.
   */
  protected String mPicture;

  protected String mText;

  public LayoutRecommendCardIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setPicture(@Nullable String picture);

  @Nullable
  public String getPicture() {
    return mPicture;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutRecommendCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding cast to this type.
    // attachToRoot behaves as it does in LayoutInflater.
    return ViewDataBinding.<LayoutRecommendCardIconBinding>inflateInternal(inflater, R.layout.layout_recommend_card_icon, root, attachToRoot, component);
  }
}
