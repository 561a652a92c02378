/*
 * Declares the binding of the assist detail page: five view fields set once by the constructor,
 * and the bound AlibabaAssistDetailViewModel, which the concrete subclass reads to fill the
 * countdown texts. Two static inflate methods build it from the page layout. The three-argument
 * form passes the default binding component to the four-argument form, which does the inflation.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the assist detail page: toolbar, back button, helper list, copy-link and assist buttons, and the view model.
 */
public abstract class FragmentAlibabaAssistDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAssist;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerUsers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the last model given to setViewModel; getViewModel returns it, and it may be null.
   */
  @Nullable
  public AlibabaAssistDetailViewModel mViewModel;

  protected FragmentAlibabaAssistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAssist, Button btnCopyLink, ImageView ivBack, RecyclerView recyclerUsers, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssist = btnAssist;
    this.btnCopyLink = btnCopyLink;
    this.ivBack = ivBack;
    this.recyclerUsers = recyclerUsers;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AlibabaAssistDetailViewModel viewModel);

  @Nullable
  public AlibabaAssistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlibabaAssistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlibabaAssistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to the given parent; with a null parent
    // nothing is attached.
    return ViewDataBinding.<FragmentAlibabaAssistDetailBinding>inflateInternal(inflater, R.layout.fragment_alibaba_assist_detail, root, attachToRoot, component);
  }
}
