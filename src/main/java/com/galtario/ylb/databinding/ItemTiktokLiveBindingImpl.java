/*
 * Binds the live room item together with the three product rows included in it. Construction maps
 * twelve slots, wraps each included row as a child binding and registers it with
 * setContainedBinding. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * then forwarded to those children. setLive stores the live object and sets flag 0x1, while
 * invalidateAll sets 0x2.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class ItemTiktokLiveBindingImpl extends ItemTiktokLiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 7, the recommended-products LinearLayout, holds three includes of the same product
        // layout, whose bindings land in slots 8, 9 and 10 in that order.
        sIncludes.setIncludes(7,
            new String[] {"item_tiktok_live_product", "item_tiktok_live_product", "item_tiktok_live_product"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_tiktok_live_product, R.layout.item_tiktok_live_product, R.layout.item_tiktok_live_product});
        // Slot 7 has no entry here because, like the root, it carries a binding tag; that tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveBadge, 1);
        sViewsWithIds.put(R.id.fansText, 2);
        sViewsWithIds.put(R.id.categoryText1, 3);
        sViewsWithIds.put(R.id.categoryText2, 4);
        sViewsWithIds.put(R.id.categoryText3, 5);
        sViewsWithIds.put(R.id.productsDivider, 6);
        sViewsWithIds.put(R.id.actionButton, 11);
    }
    private final ItemTiktokLiveProductBinding product1;
    private final ItemTiktokLiveProductBinding product2;
    private final ItemTiktokLiveProductBinding product3;

    public ItemTiktokLiveBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Index 0 is the root LinearLayout, 1 to 6 the id-mapped views, 7 the products container,
        // 8 to 10 the product bindings and 11 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTiktokLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[11]);
        this.product1 = (ItemTiktokLiveProductBinding) bindings[8];
        this.product2 = (ItemTiktokLiveProductBinding) bindings[9];
        this.product3 = (ItemTiktokLiveProductBinding) bindings[10];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // Marks each product binding as contained by this one, so a rebind requested by a product
        // row goes through this binding.
        setContainedBinding(this.product1);
        setContainedBinding(this.product2);
        setContainedBinding(this.product3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set by assignment, so a pending 0x1 from setLive is replaced by the full-refresh
            // bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the children as well makes a full refresh redo the product rows, not only
        // this layout's own state.
        product1.invalidateAll();
        product2.invalidateAll();
        product3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any product row is dirty, even when this binding's own flags are
        // zero.
        if (product1.hasPendingBindings()) {
            return true;
        }
        if (product2.hasPendingBindings()) {
            return true;
        }
        if (product3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.live == variableId) {
            setLive((com.galtario.ylb.model.TikTokLive) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLive(@Nullable com.galtario.ylb.model.TikTokLive live) {
        this.mLive = live;
        synchronized(this) {
            // ORed in so that a pending full refresh is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.live);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row gets the same owner, so lifecycle-aware data in a product row follows
        // this item's owner.
        product1.setLifecycleOwner(lifecycleOwner);
        product2.setLifecycleOwner(lifecycleOwner);
        product3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.model.TikTokLive live = mLive;
        // Runs each product row's pending bindings now, inside this pass, instead of waiting for
        // their own scheduled pass.
        executeBindingsOn(product1);
        executeBindingsOn(product2);
        executeBindingsOn(product3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
