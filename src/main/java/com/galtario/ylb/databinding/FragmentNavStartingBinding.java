/*
 * Wraps the fragment_nav_starting layout and provides the inflate entry points that return its
 * binding. The layout exposes no child views.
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

public abstract class FragmentNavStartingBinding extends ViewDataBinding {

    /**
     * Forwards straight to the base, because there are no view fields to store.
     */
    public FragmentNavStartingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNavStartingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, but with DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavStartingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. attachToRoot follows LayoutInflater rules for the given parent.
        return ViewDataBinding.<FragmentNavStartingBinding>inflateInternal(inflater, R.layout.fragment_nav_starting, root, attachToRoot, component);
    }
}
