/*
 * Declares the views and the item variable of one assist ranking row. setItem is left to
 * subclasses, which store the value in mItem and schedule an update, while getItem reads it back.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.model.alibaba.AssistPkRank;

/**
 * Binding for one helper in the assist ranking: the item fills the avatar and the nickname.
 */
public abstract class ItemGoodsAssistRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  /**
   * Last item given to setItem; it is null until one is set.
   */
  protected AssistPkRank mItem;

  public ItemGoodsAssistRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
  }

  public abstract void setItem(@Nullable AssistPkRank item);

  @Nullable
  public AssistPkRank getItem() {
    return mItem;
  }
}
