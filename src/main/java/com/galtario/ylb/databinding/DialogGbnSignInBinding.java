/*
 * Declares the view fields and the view model slot of the gold bean sign-in dialog, with inflate
 * helpers that build it from R.layout.dialog_gbn_sign_in. Subclasses supply setViewModel. The
 * constructor only stores the four views that the subclass extracts from the inflated tree.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.GbnSignInViewModel;

/**
 * Gold bean sign-in dialog: two day grids, the sign-in button and a close button.
 */
public abstract class DialogGbnSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, and it stays null
   * until that setter runs.
   */
  @Bindable
  protected GbnSignInViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogGbnSignInBindingImpl passes 0.
   */
  protected DialogGbnSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, Button confirm, RecyclerView primaryList, RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  public abstract void setViewModel(@Nullable GbnSignInViewModel viewModel);

  @Nullable
  public GbnSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGbnSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGbnSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogGbnSignInBinding>inflateInternal(inflater, R.layout.dialog_gbn_sign_in, root, attachToRoot, component);
  }

}
