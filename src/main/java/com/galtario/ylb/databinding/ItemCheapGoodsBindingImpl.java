/*
 * Binds a row whose item variable drives one text view: setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later copies the item's title into the text view
 * found by its binding tag. A full invalidate uses bit 0x2, so both paths meet in one mask check.
 * Flags are swapped out under the instance lock, so an update arriving during a pass stays pending
 * for the next.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.tiktok.GoodListChild;

/**
 * Binds a cheap goods row: the item's title goes to the title text.
 */
public class ItemCheapGoodsBindingImpl extends ItemCheapGoodsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the price view is found by id, in slot 2; slot 1, the title text, comes from its
        // binding tag, so the array of 3 covers root, title and price.
        sViewsWithIds.put(R.id.priceView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemCheapGoodsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCheapGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodListChild) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodListChild item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any pending full rebind: flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        // Mask 0x3 passes when the item or a full rebind is pending; e.g. after setItem only, 0x1
        // & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mItem != null) {
                itemTitle = mItem.getTitle();
            }
            // Runs with null too, so a null item clears the text instead of leaving the old title.
            this.mboundView1.setText(itemTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
