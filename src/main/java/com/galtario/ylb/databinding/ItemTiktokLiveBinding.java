/*
 * Base binding for the live room item. It exposes eight views of the item_tiktok_live layout,
 * keeps the TikTokLive given to setLive, and inflates that layout. ItemTiktokLiveBindingImpl
 * supplies the views through this constructor and implements setLive, and getLive returns whatever
 * that setter last stored.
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

public abstract class ItemTiktokLiveBinding extends ViewDataBinding {
    public final android.widget.TextView liveBadge;
    public final android.widget.TextView fansText;
    public final android.widget.TextView categoryText1;
    public final android.widget.TextView categoryText2;
    public final android.widget.TextView categoryText3;
    public final android.view.View productsDivider;
    /**
     * Container that holds the three included product rows; their bindings are kept in the
     * subclass.
     */
    public final android.widget.LinearLayout liveRoomRecommendProducts;
    public final android.widget.Button actionButton;
    /**
     * Public and non-final so the subclass setter can write it; it stays null until setLive is
     * called.
     */
    public com.galtario.ylb.model.TikTokLive mLive;

    public ItemTiktokLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView liveBadge, android.widget.TextView fansText, android.widget.TextView categoryText1, android.widget.TextView categoryText2, android.widget.TextView categoryText3, android.view.View productsDivider, android.widget.LinearLayout liveRoomRecommendProducts, android.widget.Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveBadge = liveBadge;
        this.fansText = fansText;
        this.categoryText1 = categoryText1;
        this.categoryText2 = categoryText2;
        this.categoryText3 = categoryText3;
        this.productsDivider = productsDivider;
        this.liveRoomRecommendProducts = liveRoomRecommendProducts;
        this.actionButton = actionButton;
    }

    public abstract void setLive(@Nullable com.galtario.ylb.model.TikTokLive live);

    @Nullable
    public com.galtario.ylb.model.TikTokLive getLive() {
        return mLive;
    }

    @NonNull
    public static ItemTiktokLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTiktokLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it. With
        // attachToRoot true and a non-null root, the new view is also added to root.
        return ViewDataBinding.<ItemTiktokLiveBinding>inflateInternal(inflater, R.layout.item_tiktok_live, root, attachToRoot, component);
    }
}
