/*
 * Holds the bottom navigation view of the fragment_nav_home layout and inflates that layout into a
 * binding. The concrete subclass locates the view and passes it to this constructor.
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

public abstract class FragmentNavHomeBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so callers may keep the reference for the
     * binding's whole lifetime.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public FragmentNavHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id to the data binding library, which inflates the layout and builds
        // the binding for it.
        return ViewDataBinding.<FragmentNavHomeBinding>inflateInternal(inflater, R.layout.fragment_nav_home, root, attachToRoot, component);
    }
}
