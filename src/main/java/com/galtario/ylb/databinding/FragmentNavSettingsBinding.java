/*
 * Exposes the toolbar and entry list of the fragment_nav_settings layout and inflates that layout
 * into a binding. The concrete subclass locates both views and passes them to the constructor.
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

public abstract class FragmentNavSettingsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Both view fields are final and are set only in the constructor.
     */
    public final androidx.recyclerview.widget.RecyclerView entryList;

    public FragmentNavSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.recyclerview.widget.RecyclerView entryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.entryList = entryList;
    }

    @NonNull
    public static FragmentNavSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed on untyped, and the library builds the concrete binding
        // for this layout id.
        return ViewDataBinding.<FragmentNavSettingsBinding>inflateInternal(inflater, R.layout.fragment_nav_settings, root, attachToRoot, component);
    }
}
