/*
 * Exposes the toolbar, WebView and progress bar of the common web-view layout to code that
 * inflates it; no variables are declared. Callers go through inflate, which resolves the layout
 * and returns a binding whose three view fields are fixed at construction.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

public abstract class FragmentCommonWebviewBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.webkit.WebView webView;
    public final android.widget.ProgressBar mpb;

    /**
     * Unlike the other bindings here, the constructor is public and takes the observed-field count
     * from the caller; the subclass passes 0.
     */
    public FragmentCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.webkit.WebView webView, android.widget.ProgressBar mpb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.mpb = mpb;
    }

    @NonNull
    public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null; with attachToRoot false the inflated view is returned unattached.
        return ViewDataBinding.<FragmentCommonWebviewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
    }
}
