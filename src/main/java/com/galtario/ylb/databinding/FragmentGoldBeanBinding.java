/*
 * Abstract binding for the gold-bean centre page. It holds the app bar, header background, balance
 * text, record and exchange buttons, toolbar, tab strip and pager, plus a GoldBeanViewModel
 * variable. Views are fixed once in the constructor, and the model is attached through
 * setViewModel and read back through getViewModel. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_gold_bean; the shorter forms supply the default component, and the
 * one-argument form also uses no parent.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Gold-bean centre: collapsing header with the balance, record and exchange links, category tabs and their pages.
 */
public abstract class FragmentGoldBeanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, so only generic View properties are available through this field.
   */
  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The binding only holds this reference; nothing here connects it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Nullable
  protected GoldBeanViewModel mViewModel;

  protected FragmentGoldBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      View topBackgroundView,
      TextView tvBalance,
      TextView recordButton,
      TextView exchangeButton,
      MaterialToolbar toolbar,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topBackgroundView = topBackgroundView;
    this.tvBalance = tvBalance;
    this.recordButton = recordButton;
    this.exchangeButton = exchangeButton;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The variable is named viewModel here rather than vm as in the other page bindings, so callers
   * use setViewModel instead of setVm.
   */
  public abstract void setViewModel(@Nullable GoldBeanViewModel viewModel);

  @Nullable
  public GoldBeanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoldBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBeanBinding>inflateInternal(inflater, R.layout.fragment_gold_bean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, using the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
