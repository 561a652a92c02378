package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the city list of the region chooser.
 */
public abstract class LayoutAddressCitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutAddressCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
