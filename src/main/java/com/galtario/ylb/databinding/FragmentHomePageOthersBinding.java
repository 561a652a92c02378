/*
 * Exposes the title text, list and swipe-refresh views of fragment_home_page_others, together with
 * a slot for a HomeOthersViewModel. inflate goes through ViewDataBinding.inflateInternal to build
 * the binding for that layout, and the constructor only stores the views. The view model is held
 * in mViewModel and read back by getViewModel, while storing it is left to the subclass through
 * setViewModel.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtario.ylb.vm.home.HomeOthersViewModel;

public abstract class FragmentHomePageOthersBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomePageOthersBinding(Object _bindingComponent, View _root, TextView titleText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // No observed-field slots are reserved, so the binding watches no LiveData or observable
        // on the view model.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public HomeOthersViewModel mViewModel;

    /**
     * Implementations decide whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable HomeOthersViewModel viewModel);

    @Nullable
    public HomeOthersViewModel getViewModel() {
        return mViewModel;
    }

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentHomePageOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageOthersBinding>inflateInternal(inflater, R.layout.fragment_home_page_others, root, attachToRoot, component);
    }
}
