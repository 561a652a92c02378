/*
 * Base type for the steal water dialog binding. It exposes the two buttons, the list and the
 * SmartRefreshLayout wrapping it, all found by ID in the subclass. Nothing is bindable. The
 * inflate methods build the binding from the dialog_stole_water layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Steal water dialog: the buddy list in its refresh layout and two action buttons.
 */
public abstract class DialogStoleWaterBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button secondaryButton;

  protected DialogStoleWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static DialogStoleWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoleWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its matching binding class.
    return ViewDataBinding.<DialogStoleWaterBinding>inflateInternal(inflater, R.layout.dialog_stole_water, root, attachToRoot, component);
  }

}
