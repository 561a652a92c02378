/*
 * Builds the product detail binding from nine slots: the root LinearLayout at 0 and eight views
 * found by id at 1 to 8. It keeps one variable, vm. setVariable forwards BR.vm to setVm, which
 * stores the model, sets flag 0x1, notifies the binding's observers and requests a rebind.
 * invalidateAll sets 0x2, and executeBindings takes both flags at once and resets them to zero.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class FragmentTiktokProductDetailBindingImpl extends FragmentTiktokProductDetailBinding {

    /**
     * Slots follow the constructor's cast order, from the toolbar at 1 to the order button at 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.mPrice, 5);
        sViewsWithIds.put(R.id.mContent, 6);
        sViewsWithIds.put(R.id.imageContainer, 7);
        sViewsWithIds.put(R.id.orderGoods, 8);
    }

    public FragmentTiktokProductDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 9 covers slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentTiktokProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (app.widget.ProductVideoPlayer) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag with no variable; after a later setVm the flags read 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids fall through and return false without touching the binding.
        if (BR.vm == variableId) {
            setVm((com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // OR, not assignment, so a pending 0x2 survives; setting vm twice before a pass still
            // adds only 0x1 to what was there.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself observable, so this reaches listeners registered on the
        // binding.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the copy-and-clear atomic against setVm and invalidateAll running on
        // other threads.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel vm = mVm;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
