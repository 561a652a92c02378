package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Main activity layout: the navigation host with the floating customer service button above it. The activity looks both up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
