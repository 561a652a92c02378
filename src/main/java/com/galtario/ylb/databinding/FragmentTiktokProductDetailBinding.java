/*
 * Declares the fields of fragment_tiktok_product_detail: a toolbar, a ProductVideoPlayer, a
 * Banner, title and price texts, a WebView, an image container and an order button. It also holds
 * the vm variable of type TikTokProductDetailViewModel. The implementation fills the views from
 * slots 1 to 8 in constructor order and stores the model through setVm, which getVm reads back.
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

public abstract class FragmentTiktokProductDetailBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Assigned from slot 2 of the mapped array; a view of another type at that id would fail the
     * cast at construction.
     */
    public final app.widget.ProductVideoPlayer videoPlayer;
    public final com.youth.banner.Banner banner;
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mPrice;
    public final android.webkit.WebView mContent;
    public final android.widget.LinearLayout imageContainer;
    public final android.widget.Button orderGoods;
    /**
     * Null until set; setVm in the implementation writes it and marks the binding dirty.
     */
    public com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel mVm;

    public FragmentTiktokProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, app.widget.ProductVideoPlayer videoPlayer, com.youth.banner.Banner banner, android.widget.TextView mTitle, android.widget.TextView mPrice, android.webkit.WebView mContent, android.widget.LinearLayout imageContainer, android.widget.Button orderGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.videoPlayer = videoPlayer;
        this.banner = banner;
        this.mTitle = mTitle;
        this.mPrice = mPrice;
        this.mContent = mContent;
        this.imageContainer = imageContainer;
        this.orderGoods = orderGoods;
    }

    /**
     * Also reached through setVariable with BR.vm.
     */
    public abstract void setVm(@Nullable com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel vm);

    @Nullable
    public com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTiktokProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTiktokProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_tiktok_product_detail and returns the binding created for it.
        return ViewDataBinding.<FragmentTiktokProductDetailBinding>inflateInternal(inflater, R.layout.fragment_tiktok_product_detail, root, attachToRoot, component);
    }
}
