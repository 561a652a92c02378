/*
 * Holds the FrameLayout fragment container of the theatre-detail layout and creates bindings for
 * it through inflate, which reaches inflateInternal with fragment_theatre_detail.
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

public abstract class FragmentTheatreDetailBinding extends ViewDataBinding {
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * The container is passed in by whichever subclass maps the layout; this class declares no
     * variables.
     */
    public FragmentTheatreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentTheatreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards a caller-chosen component; the three-argument overload passes the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentTheatreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTheatreDetailBinding>inflateInternal(inflater, R.layout.fragment_theatre_detail, root, attachToRoot, component);
    }
}
