/*
 * Declares the group dialog binding with no view fields and two variables, an image url string and
 * a close listener. Each variable has an abstract setter and a plain getter that returns the
 * stored field. Inflation uses R.layout.dialog_group.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Group dialog: the group image and a close button.
 */
public abstract class DialogGroupBinding extends ViewDataBinding {
  /**
   * Null until setImgUrl runs; DialogGroupBindingImpl reads it when rebinding to start the image
   * load.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * Null until setCloseListener runs; the subclass places it on the close image.
   */
  @Bindable
  protected OnClickListener mCloseListener;

  /**
   * No views are passed up, because the two images the layout binds are held by the subclass.
   */
  protected DialogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setCloseListener(@Nullable OnClickListener closeListener);

  @Nullable
  public OnClickListener getCloseListener() {
    return mCloseListener;
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for the group layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogGroupBinding>inflateInternal(inflater, R.layout.dialog_group, root, attachToRoot, component);
  }

}
