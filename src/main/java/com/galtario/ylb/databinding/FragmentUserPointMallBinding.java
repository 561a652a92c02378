/*
 * Holds the toolbar of the fragment_user_point_mall layout. An instance comes from inflate, which
 * inflates that layout through ViewDataBinding.inflateInternal and returns a concrete subclass.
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

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentUserPointMallBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Zero means no observed local fields. The toolbar is the only stored view.
   */
  public FragmentUserPointMallBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_point_mall under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentUserPointMallBinding>inflateInternal(inflater, R.layout.fragment_user_point_mall, root, attachToRoot, component);
  }
}
