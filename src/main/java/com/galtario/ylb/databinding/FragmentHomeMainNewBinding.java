/*
 * Gives typed access to the views of the fragment_home_main_new layout (three images, a pager, a
 * title text, a search input and tabs) and provides the static entry points that build the
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates that
 * layout and returns a binding whose constructor receives the views it found and stores them in
 * final fields. The binding declares no variables and no observed fields, so callers only read the
 * view fields after inflating.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeMainNewBinding extends ViewDataBinding {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Passes 0 as the observed-field count to ViewDataBinding because nothing in this layout is
     * bound to observable data.
     */
    public FragmentHomeMainNewBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ViewPager2 pager, ImageView thirdImage, TextView titleText, EditText searchInput, TabLayout tabs) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pager = pager;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.tabs = tabs;
    }

    public final ImageView firstImage;
    public final ViewPager2 pager;
    public final EditText searchInput;
    public final ImageView secondImage;
    public final TabLayout tabs;
    public final ImageView thirdImage;
    public final TextView titleText;

    /**
     * Convenience overload that forwards to the four-argument form using DataBindingUtil's default
     * component, so callers need not supply one.
     */
    @NonNull
    public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeMainNewBinding>inflateInternal(inflater, R.layout.fragment_home_main_new, root, attachToRoot, component);
    }
}
