/*
 * Abstract base binding for the search toolbar. It holds the input EditText and a
 * TikTokMainViewModel, whose setter the subclass implements so the text can be bound both ways.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTiktokHomeToolbarBinding extends ViewDataBinding {
    public final android.widget.EditText inputView;
    /**
     * Written by setViewModel and read by the subclass's text listener and binding pass. It may be
     * null.
     */
    public com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel mViewModel;

    public LayoutTiktokHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
    }

    public abstract void setViewModel(@Nullable com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel viewModel);

    @Nullable
    public com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel getViewModel() {
        return mViewModel;
    }
}
