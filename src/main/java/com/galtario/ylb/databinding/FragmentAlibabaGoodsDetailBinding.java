/*
 * Declares typed references to the goods detail layout's views, four nullable public fields for
 * the view model and the buy, cart and share listeners, and abstract setters a subclass must
 * implement. Views enter only through the protected constructor, which stores each one in a final
 * field of the same name. The class declares no inflate factory. Unlike the other bases here, it
 * takes no field count argument and passes a fixed count to ViewDataBinding, so a subclass cannot
 * change how many observable slots it gets.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding base for the goods detail page: banner, title, spec, stock, discount and service texts,
 * the detail tabs and pager, the bottom buy, cart and share controls, and the toolbar. The view
 * model and the three click listeners are its variables.
 */
public abstract class FragmentAlibabaGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as BannerViewPager, so callers use that class's own API rather than ViewPager2's.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout spuPriceTypeImg;

  @NonNull
  public final LinearLayout cashLower;

  @NonNull
  public final LinearLayout collectIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView bottomText;

  /**
   * buyLayout and message are ConstraintLayouts; the other plain layout fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout expressMode;

  @NonNull
  public final TextView specText;

  @NonNull
  public final LinearLayout buyCartPanel;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView cartButton;

  /**
   * Typed TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final LinearLayout shareIcon;

  @NonNull
  public final ImageView unFoldIcon;

  @NonNull
  public final LinearLayout buyCountLayout;

  @NonNull
  public final TextView serviceText;

  /**
   * An ImageView, as is cartButton; neither is a Button.
   */
  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView discountText;

  /**
   * The pager and tabs are separate fields; nothing in this class links them.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView viewOffset;

  @NonNull
  public final LinearLayout virtualDiscountLayout;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView v4;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TabLayout tabs;

  /**
   * A MaterialToolbar from the Material components library, not the platform Toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView goodsPrice;

  /**
   * The four variable fields start null and no code in this class assigns them, so every reader
   * must handle null.
   */
  @Nullable
  public AlibabaGoodsDetailViewModel detailViewModel;

  /**
   * These field names differ from the setter names below (setBuyClickListener,
   * setCartClickListener, setShareClickListener), so a search by one name will not find the other.
   */
  @Nullable
  public View.OnClickListener buyHandler;

  @Nullable
  public View.OnClickListener cartHandler;

  @Nullable
  public View.OnClickListener shareHandler;

  /**
   * Views are matched to fields by position alone. Swapping two arguments of the same type, such
   * as two TextViews, still compiles but puts each view in the other's field.
   */
  protected FragmentAlibabaGoodsDetailBinding(Object _bindingComponent, View _root, LinearLayout bottomLayout, BannerViewPager banner, LinearLayout spuPriceTypeImg, LinearLayout cashLower, LinearLayout collectIcon, ProgressBar progressBar, TextView bottomText, ConstraintLayout buyLayout, LinearLayout serviceLayout, LinearLayout expressMode, TextView specText, LinearLayout buyCartPanel, ConstraintLayout message, TextView titleText, ImageView cartButton, TextView image, LinearLayout shareIcon, ImageView unFoldIcon, LinearLayout buyCountLayout, TextView serviceText, ImageView buyButton, TextView backText, TextView discountText, ViewPager2 pager, ImageView viewOffset, LinearLayout virtualDiscountLayout, ImageView serviceIcon, LinearLayout cartLayout, TextView stockText, TextView v4, ImageView discountIcon, TextView tvBuyCount, TextView salesText, TextView shareText, TextView buyText, TabLayout tabs, MaterialToolbar toolbar, TextView goodsPrice) {
    // Two observable slots: the view model's selectedSpec and goodsDetail.
    super(_bindingComponent, _root, 2);
    this.bottomLayout = bottomLayout;
    this.banner = banner;
    this.spuPriceTypeImg = spuPriceTypeImg;
    this.cashLower = cashLower;
    this.collectIcon = collectIcon;
    this.progressBar = progressBar;
    this.bottomText = bottomText;
    this.buyLayout = buyLayout;
    this.serviceLayout = serviceLayout;
    this.expressMode = expressMode;
    this.specText = specText;
    this.buyCartPanel = buyCartPanel;
    this.message = message;
    this.titleText = titleText;
    this.cartButton = cartButton;
    this.image = image;
    this.shareIcon = shareIcon;
    this.unFoldIcon = unFoldIcon;
    this.buyCountLayout = buyCountLayout;
    this.serviceText = serviceText;
    this.buyButton = buyButton;
    this.backText = backText;
    this.discountText = discountText;
    this.pager = pager;
    this.viewOffset = viewOffset;
    this.virtualDiscountLayout = virtualDiscountLayout;
    this.serviceIcon = serviceIcon;
    this.cartLayout = cartLayout;
    this.stockText = stockText;
    this.v4 = v4;
    this.discountIcon = discountIcon;
    this.tvBuyCount = tvBuyCount;
    this.salesText = salesText;
    this.shareText = shareText;
    this.buyText = buyText;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.goodsPrice = goodsPrice;
  }

  /**
   * Each setter takes null, as its field allows.
   */
  public abstract void setViewModel(@Nullable AlibabaGoodsDetailViewModel viewModel);

  /**
   * The listener setters are separate from setViewModel, so a click handler can be replaced
   * without passing a model again.
   */
  public abstract void setBuyClickListener(@Nullable View.OnClickListener buyClickListener);

  public abstract void setCartClickListener(@Nullable View.OnClickListener cartClickListener);

  public abstract void setShareClickListener(@Nullable View.OnClickListener shareClickListener);
}
