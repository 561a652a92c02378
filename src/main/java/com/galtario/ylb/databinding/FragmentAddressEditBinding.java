/*
 * Declares the address form binding: seven view fields captured at construction, plus two bound
 * variables, the AddAddressViewModel and the save click listener. The concrete subclass keeps the
 * form and the model in step. Callers therefore set the model and the listener, then read edits
 * back from the model rather than from the views.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.vm.user.address.AddAddressViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Address form: receiver, phone, region, detail, default switch and the save button; the form follows the view model both ways.
 */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final EditText etDetailRegion;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final Button btnSave;

  /**
   * Source of the field values and destination of the user's edits; while it is null the form
   * fields are not filled from it.
   */
  @Nullable
  protected AddAddressViewModel mModel;

  /**
   * Attached to btnSave on the next binding pass; null clears the button's click listener.
   */
  @Nullable
  protected View.OnClickListener mOnSaveClick;

  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      EditText etReceiverName,
      EditText etTel,
      TextView tvRegion,
      EditText etDetailRegion,
      CheckBox cbDefault,
      Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etReceiverName = etReceiverName;
    this.etTel = etTel;
    this.tvRegion = tvRegion;
    this.etDetailRegion = etDetailRegion;
    this.cbDefault = cbDefault;
    this.btnSave = btnSave;
  }

  public abstract void setModel(@Nullable AddAddressViewModel model);

  @Nullable
  public AddAddressViewModel getModel() {
    return mModel;
  }

  public abstract void setOnSaveClick(@Nullable View.OnClickListener onSaveClick);

  @Nullable
  public View.OnClickListener getOnSaveClick() {
    return mOnSaveClick;
  }

}
