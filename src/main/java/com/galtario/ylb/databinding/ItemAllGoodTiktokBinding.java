/*
 * Gives direct access to three views of a cell, an image view and two text views, which
 * ItemAllGoodTiktokBindingImpl finds in the inflated layout; the layout binds no data, so any
 * content must be set on them by calling code.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one TikTok goods cell: cover, title and price.
 */
public abstract class ItemAllGoodTiktokBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    public ItemAllGoodTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover, TextView title, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
        this.price = price;
    }
}
