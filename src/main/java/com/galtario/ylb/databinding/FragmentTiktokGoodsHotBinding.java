/*
 * Declares the typed fields and inflate entry points for the fragment_tiktok_goods_hot layout. The
 * concrete subclass fills the two view fields from its mapped views. Both inflate overloads end in
 * inflateInternal, and the first passes the app's default binding component.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the TikTok hot goods page: the toolbar above the child list container.
 */
public abstract class FragmentTiktokGoodsHotBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Protected: only a subclass built from mapped views calls it, with the views already cast.
   */
  protected FragmentTiktokGoodsHotBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  @NonNull
  public static FragmentTiktokGoodsHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiktokGoodsHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tiktok_goods_hot under root and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<FragmentTiktokGoodsHotBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods_hot, root, attachToRoot, component);
  }
}
