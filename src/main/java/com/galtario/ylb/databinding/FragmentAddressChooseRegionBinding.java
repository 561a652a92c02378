/*
 * Declares the region chooser's binding. It exposes the toolbar, the tab row and the included city
 * list binding as final fields set once by the constructor, and it has no bound variables.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Region chooser: toolbar, level tabs and the included city list with its letter bar.
 */
public abstract class FragmentAddressChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutAddressCitiesBinding citiesLayout;

  /**
   * The included cities binding arrives already built, so callers reach its views through
   * citiesLayout rather than by looking them up.
   */
  protected FragmentAddressChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TabLayout tabLayout,
      LayoutAddressCitiesBinding citiesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.citiesLayout = citiesLayout;
  }

}
