/*
 * Declares the shop screen's binding: ten final view references filled once by the constructor, a
 * bindable view model, and inflate entry points for fragment_shop. The base constructor reserves
 * one observable slot. setViewModel is left to a subclass, and getViewModel returns whatever was
 * last stored in mViewModel, or null.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.ShopViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for the shop list: city button, location icon, search box, the list in its refresh
 * layout, the loading, idle and empty views, and the view model whose city the button shows.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final Button cityButton;

  /**
   * A ContentLoadingProgressBar delays showing and hiding so that very short loads do not flicker.
   */
  @NonNull
  public final ContentLoadingProgressBar cpb;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LottieAnimationView locationAnimation;

  @NonNull
  public final ImageView locationView;

  @NonNull
  public final TextInputEditText query;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Public and non-final, unlike the view fields; getViewModel returns it as stored.
   */
  @Nullable
  public ShopViewModel mViewModel;

  /**
   * Unlike most bindings here, this constructor takes no field count, since the count is fixed at
   * one below. Callers must pass the ten views in the listed order.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, Button cityButton, ContentLoadingProgressBar cpb, TextView emptyView, LottieAnimationView locationAnimation, ImageView locationView, TextInputEditText query, SmartRefreshLayout refreshLayout, TextView search, RecyclerView recyclerView, MaterialToolbar toolbar) {
    // One observable slot: the view model's cityLive.
    super(_bindingComponent, _root, 1);
    this.cityButton = cityButton;
    this.cpb = cpb;
    this.emptyView = emptyView;
    this.locationAnimation = locationAnimation;
    this.locationView = locationView;
    this.query = query;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Left to a subclass; it is the only setter for the view model declared in this type.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop by id. With attachToRoot true, the inflated tree is added to root,
    // per LayoutInflater rules.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }
}
