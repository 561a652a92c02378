/*
 * Declares the binding for one address row: four text views and a nullable Address variable.
 * Besides the inflate overloads, bind attaches this type to a view already inflated from
 * item_address. Every overload ends in the library's inflate or bind call with
 * R.layout.item_address.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.model.Address;

/**
 * One address row: receiver, phone, detail and the default mark.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDefault;

  /**
   * Holds the last address passed to setAddress; null empties the row in the next pass.
   */
  @Nullable
  protected Address mAddress;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvPhone,
      TextView tvDetail,
      TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvDetail = tvDetail;
    this.tvDefault = tvDefault;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_address; the layout id tells the
    // library which binding class to create.
    return (ItemAddressBinding) bind(component, view, R.layout.item_address);
  }

}
