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
  public final TabLayout vTabs;

  @NonNull
  public final LayoutAddressCitiesBinding citiesLayout;

  protected FragmentAddressChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      TabLayout vTabs,
      LayoutAddressCitiesBinding citiesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vTabs = vTabs;
    this.citiesLayout = citiesLayout;
  }

}
