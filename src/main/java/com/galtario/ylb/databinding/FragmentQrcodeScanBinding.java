/*
 * Holds the toolbar and the scan container of the fragment_qrcode_scan layout and inflates that
 * layout. The concrete subclass finds both views by id and hands them to the constructor.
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

public abstract class FragmentQrcodeScanBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Typed as a plain FrameLayout; the binding itself puts nothing into it.
     */
    public final android.widget.FrameLayout scanLayout;

    public FragmentQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.FrameLayout scanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.scanLayout = scanLayout;
    }

    @NonNull
    public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library maps the layout id to the concrete binding and returns it typed as this base
        // class.
        return ViewDataBinding.<FragmentQrcodeScanBinding>inflateInternal(inflater, R.layout.fragment_qrcode_scan, root, attachToRoot, component);
    }
}
