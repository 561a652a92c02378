package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding base for the other home pages. It holds a title, a list and a swipe refresh layout, with
 * no observable field slots.
 */
public abstract class FragmentHomePageOthersBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomePageOthersBinding(Object _bindingComponent, View _root, TextView titleText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Takes no arguments, unlike the view-model setters of the other bindings.
     */
    public abstract void setViewModel();

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
}
