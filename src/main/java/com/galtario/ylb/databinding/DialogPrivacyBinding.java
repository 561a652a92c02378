/*
 * Base type for the privacy dialog binding. It exposes the accept and reject buttons and the
 * content text, which the subclass supplies from views found by ID. There are no bindable
 * variables; the inflate methods build the binding from the dialog_privacy layout.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Privacy dialog: the consent text with its policy link, accept and reject buttons.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final TextView privacyContentTxt;

  @NonNull
  public final Button reject;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button accept, TextView privacyContentTxt, Button reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.privacyContentTxt = privacyContentTxt;
    this.reject = reject;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class matched to it.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

}
