/*
 * Binds a time-sale row from a GoodListChild. setItem stores the item and marks it dirty, and each
 * pass puts the item's cover into the cover image and its title into the title text. The service
 * container and both price views are only mapped by id and never written here.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.tiktok.GoodListChild;

import image.ImageBindingAdapter;

/**
 * Binds a time-sale row: flag 0x1 is the item, 0x2 a full refresh.
 */
public class ItemTimeSaleBindingImpl extends ItemTimeSaleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three unbound views need ids. Cover and title, slots 1 and 2, are found through
        // binding tags, and slot 0 is the root, so the array has six slots.
        sViewsWithIds.put(R.id.serviceContainer, 3);
        sViewsWithIds.put(R.id.priceView, 4);
        sViewsWithIds.put(R.id.originalPriceView, 5);
    }

    public ItemTimeSaleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTimeSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public final void setItem(@Nullable GoodListChild item) {
        this.mItem = item;
        synchronized(this) {
            // ORed so that a pending full refresh survives: 0x2 plus an item change gives 0x3, and
            // either bit triggers the same update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodListChild item = mItem;
        String cover = null;
        String title = null;

        // The 0x3 mask covers both the item bit and the full-refresh bit. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 is 2, so cover and title are bound even before any item
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, cover and title stay null and are still passed on, so the title
            // text is set to null rather than keeping an earlier item's value.
            if (item != null) {
                cover = item.getCover();
                title = item.getTitle();
            }
            ImageBindingAdapter.setImageUrl(this.coverImage, cover);
            // TextViewBindingAdapter.setText leaves the view unchanged when its text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
