/*
 * Base binding for a layout made of a single product image: the ImageView is both the root and the
 * exposed image field. The static methods inflate item_tiktok_product_image.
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

public abstract class ItemTiktokProductImageBinding extends ViewDataBinding {
    public final android.widget.ImageView image;

    public ItemTiktokProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemTiktokProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the view comes back unattached and the layout
        // params of its root are not resolved against any parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTiktokProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTiktokProductImageBinding>inflateInternal(inflater, R.layout.item_tiktok_product_image, root, attachToRoot, component);
    }
}
