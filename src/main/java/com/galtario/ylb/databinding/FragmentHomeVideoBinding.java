/*
 * Base binding for the video page: it keeps a content layout and a loading view, holds a
 * VideoViewModel, and leaves setViewModel and loadData to the subclass.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.vm.video.VideoViewModel;

/**
 * Binding base for the video page. No observable field slots are tracked.
 */
public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomeVideoBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, FrameLayout frameLayout, View viewLoading) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.viewLoading = viewLoading;
    }

    /**
     * Left abstract, so each concrete binding decides how its data is loaded.
     */
    public abstract void loadData();

    public final LinearLayout contentLayout;
    public final View viewLoading;
    /**
     * Read by getViewModel; it is null until something assigns it.
     */
    public VideoViewModel mViewModel;

    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

    @Nullable
    public VideoViewModel getViewModel() {
        return mViewModel;
    }
}
