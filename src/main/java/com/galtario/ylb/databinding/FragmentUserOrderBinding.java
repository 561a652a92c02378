/*
 * Holds the view pager, tab layout and toolbar of the fragment_user_order layout, and declares an
 * abstract reset hook. An instance comes from inflate, which inflates that layout through
 * ViewDataBinding.inflateInternal and returns a concrete subclass.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUserOrderBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentUserOrderBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager, TabLayout tabLayout, MaterialToolbar toolbar) {
    // Zero here means the binding observes no local observable fields, so onFieldChange in a
    // subclass never has a field to react to.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract hook that subclasses must supply. FragmentUserOrderBindingImpl implements it with an
   * empty body.
   */
  public abstract void reset();

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_order under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUserOrderBinding>inflateInternal(inflater, R.layout.fragment_user_order, root, attachToRoot, component);
  }
}
