/*
 * Declares the binding type for the group-buying detail layout: twenty-two view references, a
 * nullable view model slot and the static inflate helpers. Unlike the other binding bases here,
 * the constructor takes no local field count and always passes 5 to ViewDataBinding, so the
 * concrete subclass gets that many observable registration slots. The subclass supplies
 * setViewModel and the rebinding, and callers obtain instances only through inflate.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for the group-buying detail page: goods cover, title and prices, the countdown, the
 * invite and join texts, the order block, the joined users list and the toolbar.
 */
public abstract class FragmentGroupBuyingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setViewModel; it is null until then, and getViewModel returns
   * it unchanged.
   */
  @Nullable
  public GroupBuyingDetailViewModel mViewModel;

  /**
   * The subclass hands the views over already cast and in this exact parameter order. Many
   * neighbours share the type TextView, so a swapped argument would still compile but would bind
   * the wrong view.
   */
  protected FragmentGroupBuyingDetailBinding(Object _bindingComponent, View _root, TextView tvAddress, TextView tvOrderSn, TextView tvPayType, TextView tvPhone, TextView tvRealName, ImageView ivCover, TextView tvDays, TextView tvInvite, TextView tvPrice, TextView tvGroupPrice, TextView tvHours, ImageView ivIcon, TextView tvJoin, TextView tvMinutes, ConstraintLayout orderLayout, TextView tvGroupNumber, TextView tvSales, TextView tvSeconds, TextView tvJoined, MaterialToolbar toolbar, TextView tvTitle, RecyclerView recyclerView) {
    // Five observable slots: minutes, seconds, days, the detail and hours.
    super(_bindingComponent, _root, 5);
    // The fields are final and assigned once here, so a binding always points at the views of the
    // layout it was inflated with.
    this.tvAddress = tvAddress;
    this.tvOrderSn = tvOrderSn;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.ivCover = ivCover;
    this.tvDays = tvDays;
    this.tvInvite = tvInvite;
    this.tvPrice = tvPrice;
    this.tvGroupPrice = tvGroupPrice;
    this.tvHours = tvHours;
    this.ivIcon = ivIcon;
    this.tvJoin = tvJoin;
    this.tvMinutes = tvMinutes;
    this.orderLayout = orderLayout;
    this.tvGroupNumber = tvGroupNumber;
    this.tvSales = tvSales;
    this.tvSeconds = tvSeconds;
    this.tvJoined = tvJoined;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind; this base class
   * never writes the field itself.
   */
  public abstract void setViewModel(@Nullable GroupBuyingDetailViewModel viewModel);

  @Nullable
  public GroupBuyingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBuyingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBuyingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_group_buying_detail, attaching it to root only when attachToRoot
    // is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<FragmentGroupBuyingDetailBinding>inflateInternal(inflater, R.layout.fragment_group_buying_detail, root, attachToRoot, component);
  }
}
