/*
 * Declares the loading dialog binding. The close image reference is fixed at construction, and the
 * loading text is a bindable string that a subclass pushes to the screen. inflate builds the
 * binding from the dialog_all_loading layout, optionally inside a parent.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Loading dialog: a spinner, the loading text and a close button.
 */
public abstract class DialogAllLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Changed only through setLoadingContent; it is null until first set.
   */
  @Bindable
  protected String mLoadingContent;

  protected DialogAllLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setLoadingContent(@Nullable String loadingContent);

  @Nullable
  public String getLoadingContent() {
    return mLoadingContent;
  }

  @NonNull
  public static DialogAllLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<DialogAllLoadingBinding>inflateInternal(inflater, R.layout.dialog_all_loading, root, attachToRoot, component);
  }

}
