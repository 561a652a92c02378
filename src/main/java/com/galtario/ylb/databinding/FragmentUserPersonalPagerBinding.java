/*
 * Holds the single RecyclerView of the fragment_user_personal_pager layout. An instance comes from
 * inflate, which inflates that layout through ViewDataBinding.inflateInternal and returns a
 * concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserPersonalPagerBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Zero means no observed local fields. The only view stored is the list.
   */
  public FragmentUserPersonalPagerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUserPersonalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_personal_pager under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUserPersonalPagerBinding>inflateInternal(inflater, R.layout.fragment_user_personal_pager, root, attachToRoot, component);
  }
}
