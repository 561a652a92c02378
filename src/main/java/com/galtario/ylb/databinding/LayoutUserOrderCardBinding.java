/*
 * Abstract base binding for the order card. It holds the card, the action link and three text
 * views, plus five nullable click listeners whose setters the subclass implements. The getters
 * only return the stored fields, and attaching each listener to a view is left to the subclass.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the order card: the card, the four order-state entries and one click listener
 * per entry plus one for the "all orders" link.
 */
public abstract class LayoutUserOrderCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView tertiaryView;

  /**
   * Null until a setter stores a value, and a getter returns null until then.
   */
  @Nullable
  public View.OnClickListener mStatusClickListener;

  @Nullable
  public View.OnClickListener mDetailClickListener;

  @Nullable
  public View.OnClickListener mTertiaryClickListener;

  @Nullable
  public View.OnClickListener mActionClickListener;

  @Nullable
  public View.OnClickListener mSecondaryClickListener;

  public LayoutUserOrderCardBinding(Object _bindingComponent, View _root,
      MaterialTextView actionView, MaterialCardView cardView, TextView detailView,
      TextView secondaryView, TextView tertiaryView) {
    // Passes 0 observed fields; unlike most other bases here, it does not take the count as a
    // parameter.
    super(_bindingComponent, _root, 0);
    this.actionView = actionView;
    this.cardView = cardView;
    this.detailView = detailView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  /**
   * Returns the field as stored, with no fallback, so callers must handle null.
   */
  @Nullable
  public View.OnClickListener getStatusClickListener() {
    return mStatusClickListener;
  }

  @Nullable
  public View.OnClickListener getDetailClickListener() {
    return mDetailClickListener;
  }

  @Nullable
  public View.OnClickListener getTertiaryClickListener() {
    return mTertiaryClickListener;
  }

  @Nullable
  public View.OnClickListener getActionClickListener() {
    return mActionClickListener;
  }

  @Nullable
  public View.OnClickListener getSecondaryClickListener() {
    return mSecondaryClickListener;
  }

  /**
   * These setters are abstract, and this class never writes the listener fields. Any value the
   * getters return therefore comes from the subclass's setters.
   */
  public abstract void setStatusClickListener(@Nullable View.OnClickListener statusClickListener);

  public abstract void setDetailClickListener(@Nullable View.OnClickListener detailClickListener);

  public abstract void setTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener);

  public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);
}
