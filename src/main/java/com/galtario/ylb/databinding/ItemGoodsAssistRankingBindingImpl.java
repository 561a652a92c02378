/*
 * Implements the ranking row binding: setItem or setVariable store the item, OR in bit 0x1 and
 * request a rebind, while invalidateAll sets 0x2. executeBindings then takes and clears the mask
 * under the lock, reads avatar and nickname from the item, and hands them to
 * ImageBindingAdapter.setImageUrl and TextViewBindingAdapter.setText.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.BR;
import com.galtario.ylb.model.alibaba.AssistPkRank;

import image.ImageBindingAdapter;

/**
 * Binds one ranking row: flag 0x1 is the item, 0x2 a full refresh.
 */
public class ItemGoodsAssistRankingBindingImpl extends ItemGoodsAssistRankingBinding {

    public ItemGoodsAssistRankingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed; slots 1 and 2 are filled from the binding tags of the avatar and
        // nickname views, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemGoodsAssistRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags read during mapping back to null.
        this.avatarImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id but item returns false, telling the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((AssistPkRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable AssistPkRank item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in the bit so a pending full refresh (0x2) survives; on a fresh binding the mask
            // becomes 0x3, and one pass handles both bits.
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
        AssistPkRank item = mItem;
        String avatar = null;
        String nickname = null;

        // The mask 0x3 covers both the item bit and the full-refresh bit, so either one reruns the
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves avatar and nickname null, and those nulls are still passed to
            // both adapters.
            if (item != null) {
                avatar = item.getAvatar();
                nickname = item.getNickname();
            }
            ImageBindingAdapter.setImageUrl(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
