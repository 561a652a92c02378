/*
 * Holds the team card's views as final fields set once by the constructor: the card and five text
 * entries. It also holds five public click listener slots that start out null. The constructor
 * takes views that a subclass has already found. Nothing in this class attaches the listeners to
 * any view.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the team card: the card and its five entries, each with its own click listener.
 */
public abstract class LayoutUserTeamCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView editView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView memberView;

  @NonNull
  public final TextView inviteView;

  @NonNull
  public final TextView primaryView;

  @NonNull
  public final TextView copyView;

  @Nullable
  public View.OnClickListener mPrimaryClickListener;

  @Nullable
  public View.OnClickListener mInviteClickListener;

  @Nullable
  public View.OnClickListener mMemberClickListener;

  @Nullable
  public View.OnClickListener mCopyClickListener;

  @Nullable
  public View.OnClickListener mEditClickListener;

  public LayoutUserTeamCardBinding(Object _bindingComponent, View _root, TextView editView,
      MaterialCardView cardView, TextView memberView, TextView inviteView, TextView primaryView,
      TextView copyView) {
    // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.editView = editView;
    this.cardView = cardView;
    this.memberView = memberView;
    this.inviteView = inviteView;
    this.primaryView = primaryView;
    this.copyView = copyView;
  }
}
