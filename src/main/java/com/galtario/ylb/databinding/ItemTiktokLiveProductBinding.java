/*
 * Base for one product row in the live item. It stores the value passed to setProduct in mProduct,
 * typed as a plain Object, and getProduct returns it.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTiktokLiveProductBinding extends ViewDataBinding {
    public Object mProduct;

    public ItemTiktokLiveProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduct(@Nullable Object product);

    @Nullable
    public Object getProduct() {
        return mProduct;
    }
}
