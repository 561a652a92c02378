/*
 * Declares the address list page binding: the toolbar, list, empty-state text and add button as
 * final fields, plus one bound variable, the add click listener. The concrete subclass attaches
 * that listener to btnAdd on its next binding pass. getOnAddClick returns the last value set.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Address list with its empty text and the add button.
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Button btnAdd;

  /**
   * May be null, in which case the add button ends up with no click listener.
   */
  @Nullable
  protected View.OnClickListener mOnAddClick;

  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      RecyclerView rvAddress,
      TextView emptyView,
      Button btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvAddress = rvAddress;
    this.emptyView = emptyView;
    this.btnAdd = btnAdd;
  }

  public abstract void setOnAddClick(@Nullable View.OnClickListener onAddClick);

  @Nullable
  public View.OnClickListener getOnAddClick() {
    return mOnAddClick;
  }

}
