package com.galtario.ylb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.vm.im.IMViewModel;

/**
 * Customer service page: a back button above the web view that shows the service chat.
 */
public abstract class ActivityContactServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webview;

  @Bindable
  protected IMViewModel mViewModel;

  protected ActivityContactServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable IMViewModel viewModel);

  @Nullable
  public IMViewModel getViewModel() {
    return mViewModel;
  }

}
