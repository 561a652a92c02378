package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the video page. Only contentLayout is kept, and no observable field slots are
 * tracked.
 */
public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomeVideoBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
    }

    public abstract void loadData();

    public final LinearLayout contentLayout;
}
