/*
 * Gives the income page typed access to its toolbar, tab strip and pager. Each is filled once in
 * the constructor from views the subclass maps out of the fragment_user_income layout. The three
 * inflate overloads differ only in their defaults: with no root the view is not attached, and
 * without a component the default one from DataBindingUtil is used. All of them reach
 * inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Income page: one tab and page per currency.
 */
public abstract class FragmentUserIncomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentUserIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUserIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass built for this layout, typed as this base.
    return ViewDataBinding.<FragmentUserIncomeBinding>inflateInternal(inflater, R.layout.fragment_user_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the caller must add the returned root view to its
    // hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
