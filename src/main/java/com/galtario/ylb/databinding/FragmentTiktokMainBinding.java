/*
 * Declares the fields of fragment_tiktok_main. These are three included layouts as child bindings
 * (toolbar, banner and cards), a loading text, a tab strip, a pager, an app bar, and the adv
 * variable. The implementation fills the fields from mapped slots 1 to 7. On each pass it hands
 * adv to the toolbar binding, and getAdv returns the last value stored.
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

public abstract class FragmentTiktokMainBinding extends ViewDataBinding {
    /**
     * A child binding, not a view; its own views and variables are reached through it.
     */
    public final LayoutTiktokHomeToolbarBinding toolbar;
    public final android.widget.TextView loading;
    public final LayoutTiktokHomeBannerBinding includeBanner;
    public final LayoutHomeCardsBinding cards;
    public final com.google.android.material.tabs.TabLayout tab;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Read by executeBindings in the implementation and passed on to the toolbar binding.
     */
    public com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel mAdv;

    public FragmentTiktokMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTiktokHomeToolbarBinding toolbar, android.widget.TextView loading, LayoutTiktokHomeBannerBinding includeBanner, LayoutHomeCardsBinding cards, com.google.android.material.tabs.TabLayout tab, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.appbar.AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.loading = loading;
        this.includeBanner = includeBanner;
        this.cards = cards;
        this.tab = tab;
        this.viewPager = viewPager;
        this.appBar = appBar;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so the toolbar receives the model
     * on the next pass.
     */
    public abstract void setAdv(@Nullable com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel adv);

    @Nullable
    public com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel getAdv() {
        return mAdv;
    }

    @NonNull
    public static FragmentTiktokMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTiktokMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_tiktok_main, including its three nested layouts, and returns
        // this binding type.
        return ViewDataBinding.<FragmentTiktokMainBinding>inflateInternal(inflater, R.layout.fragment_tiktok_main, root, attachToRoot, component);
    }
}
