/*
 * Declares the binding type for the group-buying zone layout: four view references the layout must
 * provide, a nullable view model slot and static inflate helpers. The concrete subclass supplies
 * setVm and the rebinding logic, and callers obtain an instance only through inflate, which picks
 * the binding class registered for the layout resource.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding base for the group-buying zone: back button, goods banner, category tabs and pager.
 */
public abstract class FragmentGroupBuyingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setVm; it stays null until a view model is set, and getVm
   * returns it unchanged.
   */
  @Nullable
  public AlibabaGroupBuyingViewModel mVm;

  protected FragmentGroupBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, BannerViewPager banner, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable AlibabaGroupBuyingViewModel vm);

  @Nullable
  public AlibabaGroupBuyingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_group_buying into root, attaching it only when attachToRoot is
    // true, and casts the binding built for that layout to this type.
    return ViewDataBinding.<FragmentGroupBuyingBinding>inflateInternal(inflater, R.layout.fragment_group_buying, root, attachToRoot, component);
  }
}
