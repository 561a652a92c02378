/*
 * Base binding for a location-request layout, keeping its confirm button and close text view. The
 * static inflate methods inflate R.layout.layout_location_require through
 * ViewDataBinding.inflateInternal. The three-argument form passes DataBindingUtil's default
 * component, and the four-argument form, marked deprecated, takes a component directly.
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

public abstract class LayoutLocationRequireBinding extends ViewDataBinding {
    public final android.widget.Button confirm;
    public final android.widget.TextView close;

    public LayoutLocationRequireBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button confirm, android.widget.TextView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.close = close;
    }

    @NonNull
    public static LayoutLocationRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null, and then
        // no parent supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLocationRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLocationRequireBinding>inflateInternal(inflater, R.layout.layout_location_require, root, attachToRoot, component);
    }
}
