/*
 * Exposes the toolbar, the refresh layout, the recycler list and the empty-state text of the
 * fragment_search_theatre_list layout, and inflates that layout into a binding. The concrete
 * subclass finds all four views by id and passes them in order. No variables are declared.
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

public abstract class FragmentSearchTheatreListBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srfLayout;
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Each view field is final and is assigned once in the constructor.
     */
    public final android.widget.TextView emptyView;

    /**
     * Argument order must match the casts in the concrete constructor: toolbar, refresh layout,
     * list, then empty view.
     */
    public FragmentSearchTheatreListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, com.scwang.smart.refresh.layout.SmartRefreshLayout srfLayout, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.srfLayout = srfLayout;
        this.rv = rv;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentSearchTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchTheatreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_search_theatre_list by id through the library.
        return ViewDataBinding.<FragmentSearchTheatreListBinding>inflateInternal(inflater, R.layout.fragment_search_theatre_list, root, attachToRoot, component);
    }
}
