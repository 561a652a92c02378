/*
 * Holds final references to a refresh layout, a recycler list and an empty-state text view, set
 * once by the constructor from views the subclass maps out of the inflated layout; it declares no
 * bindable variables or inflate helpers.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTypeTheatreListBinding extends ViewDataBinding {
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;

    public FragmentTypeTheatreListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sRefreshLayout = sRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
