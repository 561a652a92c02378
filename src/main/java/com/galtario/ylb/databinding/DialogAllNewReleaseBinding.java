/*
 * Declares the new-release dialog binding: four view fields fixed at construction, a bindable
 * release response that a subclass turns into on-screen text, and helpers that inflate the
 * dialog_all_new_release layout. The constructor's parameter names for the download button and
 * progress bar differ from the fields they fill.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;
import com.galtario.ylb.model.NewReleaseResponse;

/**
 * New release dialog: the version, the download progress, the download and cancel buttons.
 */
public abstract class DialogAllNewReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionName;

  /**
   * Set only through setRelease; getRelease returns it unchanged, and null until set.
   */
  @Bindable
  protected NewReleaseResponse mRelease;

  protected DialogAllNewReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, Button download, ProgressBar progress, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.btnDownload = download;
    this.progressBar = progress;
    this.versionName = versionName;
  }

  public abstract void setRelease(@Nullable NewReleaseResponse release);

  @Nullable
  public NewReleaseResponse getRelease() {
    return mRelease;
  }

  @NonNull
  @Deprecated
  public static DialogAllNewReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and returns its registered binding.
    return ViewDataBinding.<DialogAllNewReleaseBinding>inflateInternal(inflater, R.layout.dialog_all_new_release, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllNewReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached from any parent, with the default binding component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

}
