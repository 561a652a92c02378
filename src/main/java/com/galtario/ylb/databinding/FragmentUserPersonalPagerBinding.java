package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a pager page that holds a single list. No fields are observed.
 */
public abstract class FragmentUserPersonalPagerBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUserPersonalPagerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
