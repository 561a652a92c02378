/*
 * Holds the personal card's one bound view, a ViewPager2, and passes 0 as the observed-field count
 * to ViewDataBinding, so no LiveData or observable slots exist.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class LayoutUserPersonalCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public LayoutUserPersonalCardBinding(Object _bindingComponent, View _root, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
