/*
 * Declares the chooser sheet's binding: two view references fixed at construction, a bindable
 * title string that a generated subclass pushes to the screen, and static inflate helpers that
 * build the binding from the dialog_all_choose_app layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;

/**
 * Bottom sheet that lists the installed apps able to open a place: a title, an introduction line and the app grid.
 */
public abstract class DialogAllChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResolvedApp;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Written only through setTitleText, which the subclass implements; getTitleText returns it as
   * last set, and null until then.
   */
  @Bindable
  protected String mTitleText;

  protected DialogAllChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvResolvedApp, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResolvedApp = rvResolvedApp;
    this.tvIntroduce = tvIntroduce;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  @Deprecated
  public static DialogAllChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast to
    // this type.
    return ViewDataBinding.<DialogAllChooseAppBinding>inflateInternal(inflater, R.layout.dialog_all_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the process-wide default binding component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
