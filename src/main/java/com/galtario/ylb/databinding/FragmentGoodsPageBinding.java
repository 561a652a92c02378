/*
 * Exposes the goods page's six views and a GoodsPageViewModel field, plus inflate helpers for
 * R.layout.fragment_goods_page. The subclass maps the views and passes them in through the
 * constructor. Its setViewModel stores the view model in mViewModel, which getViewModel returns.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.GoodsPageViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the goods page: back button, search box and button, shop name, category tabs and pager.
 */
public abstract class FragmentGoodsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, so it can be read directly as well as through getViewModel; it is null until assigned.
   */
  @Nullable
  public GoodsPageViewModel mViewModel;

  /**
   * search and searchContent are taken in this parameter order, whatever slot numbers the
   * subclass's array gives them.
   */
  protected FragmentGoodsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView search, EditText searchContent, TextView shopName, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.search = search;
    this.searchContent = searchContent;
    this.shopName = shopName;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implementation stores the value, sets bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GoodsPageViewModel viewModel);

  @Nullable
  public GoodsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the page layout and returns the binding ViewDataBinding makes for it.
    return ViewDataBinding.<FragmentGoodsPageBinding>inflateInternal(inflater, R.layout.fragment_goods_page, root, attachToRoot, component);
  }
}
