/*
 * Exposes the ad apps list of the dialog body and inflates R.layout.dialog_home_ad_apps. The
 * one-argument inflate passes a null parent and false for attachToRoot, so the caller adds the
 * returned root view itself.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.R;

/**
 * Ad apps dialog body: the list of ad apps.
 */
public abstract class DialogHomeAdAppsBinding extends ViewDataBinding {
  /**
   * The only view field; the subclass takes it from slot 1 of the inflated tree.
   */
  @NonNull
  public final RecyclerView adsList;

  /**
   * Stores the list passed by the subclass; _localFieldCount is forwarded unchanged.
   */
  protected DialogHomeAdAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView adsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsList = adsList;
  }

  @NonNull
  @Deprecated
  public static DialogHomeAdAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout, using the given component.
    return ViewDataBinding.<DialogHomeAdAppsBinding>inflateInternal(inflater, R.layout.dialog_home_ad_apps, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeAdAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
