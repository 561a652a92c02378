/*
 * Gives typed access to the toolbar of fragment_tiktok_goods_yyg and holds its TikTokViewModel
 * variable. The subclass writes mVm in setVm, and getVm reads it back unchanged. The inflate
 * overloads create the binding through inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the TikTok zone goods pages: the toolbar above the child list container, and the view model.
 */
public abstract class FragmentTiktokGoodsYygBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setVm, or setVariable with BR.vm, is called on the implementation.
   */
  @Nullable
  public TikTokViewModel mVm;

  protected FragmentTiktokGoodsYygBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * In the implementation this also sets a dirty flag, fires a change for BR.vm and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable TikTokViewModel vm);

  @Nullable
  public TikTokViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTiktokGoodsYygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokGoodsYygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTiktokGoodsYygBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods_yyg, root, attachToRoot, component);
  }
}
