package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.widget.SideLetterView;

/**
 * Base binding for the city list of the region chooser: the refreshable list and the letter bar beside it.
 */
public abstract class LayoutAddressCitiesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final SideLetterView svLetters;

  public LayoutAddressCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView rvCities, SideLetterView svLetters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCities = rvCities;
    this.svLetters = svLetters;
  }
}
