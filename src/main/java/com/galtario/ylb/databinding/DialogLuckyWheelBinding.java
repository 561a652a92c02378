/*
 * Base type for the lucky wheel dialog binding. It holds the wheel and tips views found by ID,
 * plus the two click listeners; a subclass implements the setters and applies the listeners to its
 * own views. The inflate methods build the binding from the dialog_lucky_wheel layout.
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
import com.galtario.ylb.ui.view.luckWheel.view.WheelSurfView;

/**
 * Lucky wheel dialog: the wheel, the start button, the tips and a close button.
 */
public abstract class DialogLuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Set only through setStartClick; getStartClick returns the last value, or null before any set.
   */
  @Bindable
  protected OnClickListener mStartClick;

  /**
   * Set only through setCloseClick; null until then.
   */
  @Bindable
  protected OnClickListener mCloseClick;

  protected DialogLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips, WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.wheelSurfView = wheelSurfView;
  }

  public abstract void setStartClick(@Nullable OnClickListener startClick);

  @Nullable
  public OnClickListener getStartClick() {
    return mStartClick;
  }

  public abstract void setCloseClick(@Nullable OnClickListener closeClick);

  @Nullable
  public OnClickListener getCloseClick() {
    return mCloseClick;
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class that matches it.
    return ViewDataBinding.<DialogLuckyWheelBinding>inflateInternal(inflater, R.layout.dialog_lucky_wheel, root, attachToRoot, component);
  }

}
