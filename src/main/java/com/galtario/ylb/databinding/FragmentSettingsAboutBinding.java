/*
 * Exposes the toolbar, version text and entry list of the fragment_settings_about layout, plus one
 * bindable version string. The concrete subclass implements setVersion, which stores the string
 * and schedules a rebind that writes it into the version text. getVersion returns the stored
 * value.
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

public abstract class FragmentSettingsAboutBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView versionText;
    public final androidx.recyclerview.widget.RecyclerView entryList;
    /**
     * Null until setVersion is called. It is written by setVersion and read by getVersion and by
     * the binding pass.
     */
    public String mVersion;

    public FragmentSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView versionText, androidx.recyclerview.widget.RecyclerView entryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.entryList = entryList;
    }

    /**
     * Implementations store the value in mVersion and schedule a rebind so the text view follows
     * it.
     */
    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_about by id.
        return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, root, attachToRoot, component);
    }
}
