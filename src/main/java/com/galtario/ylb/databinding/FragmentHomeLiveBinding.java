/*
 * Declares the binding type for the home live layout: an input field, a pull-to-refresh container,
 * a list and a view model slot. Its inflate helpers produce the concrete subclass for
 * R.layout.fragment_home_live, and that subclass keeps mViewModel.inputText and the input field's
 * text in step in both directions.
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

public abstract class FragmentHomeLiveBinding extends ViewDataBinding {
    public final android.widget.EditText inputView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Public and unannotated, but written through the subclass's setViewModel. It may be null, and
     * the subclass's text listener checks for that before writing.
     */
    public com.galtario.ylb.vm.live.LiveViewModel mViewModel;

    /**
     * The recyclerview parameter is stored in the field recyclerView; the subclass passes the view
     * it finds under R.id.recyclerview.
     */
    public FragmentHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerview;
    }

    public abstract void setViewModel(@Nullable com.galtario.ylb.vm.live.LiveViewModel viewModel);

    @Nullable
    public com.galtario.ylb.vm.live.LiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeLiveBinding>inflateInternal(inflater, R.layout.fragment_home_live, root, attachToRoot, component);
    }
}
