/*
 * Holds the views of the bind-wechat layout (a toolbar, a bind button and a skip text) as final
 * fields, and offers static factories that inflate R.layout.fragment_auth_bind_wechat and return
 * its binding; FragmentAuthBindWechatBindingImpl finds the views and passes them in through the
 * constructor.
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

public abstract class FragmentAuthBindWechatBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.Button bindButton;
    public final android.widget.TextView skipText;

    /**
     * The views must already be located in the inflated tree; _localFieldCount goes straight to
     * ViewDataBinding to size its table of observed fields, and the subclass passes 0 because
     * nothing is observed.
     */
    public FragmentAuthBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.Button bindButton, android.widget.TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.bindButton = bindButton;
        this.skipText = skipText;
    }

    @NonNull
    public static FragmentAuthBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout, cast to this type.
        return ViewDataBinding.<FragmentAuthBindWechatBinding>inflateInternal(inflater, R.layout.fragment_auth_bind_wechat, root, attachToRoot, component);
    }
}
