/*
 * Holds the views of the fragment_user_reward layout: two buttons, two cards, icons, texts and a
 * toolbar. It also declares three bindable values: a label and primary and secondary click
 * listeners. Each value has an abstract setter and a public field. An instance comes from inflate,
 * which inflates the layout through ViewDataBinding.inflateInternal and returns a concrete
 * subclass. In FragmentUserRewardBindingImpl, each setter writes its field and marks a dirty flag,
 * and executeBindings later copies the field values onto the views.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentUserRewardBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MaterialCardView primaryCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The card holding the button that opens the fans detail.
   */
  @NonNull
  public final MaterialCardView fansList;

  /**
   * A subclass must pass the ten views in exactly this order. Zero means no observed local fields.
   */
  public FragmentUserRewardBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, TextView captionText, ImageView leftIcon,
      ImageView rightIcon, MaterialCardView primaryCard, TextView titleText, TextView labelText,
      MaterialToolbar toolbar, MaterialCardView fansList) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.captionText = captionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryCard = primaryCard;
    this.titleText = titleText;
    this.labelText = labelText;
    this.toolbar = toolbar;
    this.fansList = fansList;
  }

  /**
   * In FragmentUserRewardBindingImpl this stores the value in label, marks it dirty and requests a
   * rebind. The text view changes only on the next executeBindings.
   */
  public abstract void setLabel(@Nullable String label);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  /**
   * Written by setLabel and read by executeBindings. Writing the field directly skips the dirty
   * flag, so the view does not update.
   */
  @Nullable
  public String label;

  @Nullable
  public View.OnClickListener secondaryClickListener;

  @Nullable
  public View.OnClickListener primaryClickListener;

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
   */
  @NonNull
  public static FragmentUserRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_reward under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUserRewardBinding>inflateInternal(inflater, R.layout.fragment_user_reward, root, attachToRoot, component);
  }
}
