package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for the point mall screen. It exposes only the toolbar and observes no fields.
 */
public abstract class FragmentUserPointMallBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentUserPointMallBinding(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
