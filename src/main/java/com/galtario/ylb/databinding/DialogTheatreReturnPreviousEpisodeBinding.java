/*
 * Abstract binding for the dialog_theatre_return_previous_episode layout. It exposes the message
 * text as a final field and holds one bindable click listener. The concrete subclass implements
 * setClickListener and applies the listener to the confirm button during a rebind.
 * getClickListener returns whatever was last set, which may be null.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Return to previous episode dialog: the message and the confirm button.
 */
public abstract class DialogTheatreReturnPreviousEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Stored here so getClickListener can read it, but only the subclass setter writes it and marks
   * it dirty.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected DialogTheatreReturnPreviousEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogTheatreReturnPreviousEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheatreReturnPreviousEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTheatreReturnPreviousEpisodeBinding>inflateInternal(inflater, R.layout.dialog_theatre_return_previous_episode, root, attachToRoot, component);
  }

}
