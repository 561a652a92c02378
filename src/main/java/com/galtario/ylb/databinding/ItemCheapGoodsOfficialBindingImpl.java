/*
 * Maps one image view by id into slot 1 and hands it to ItemCheapGoodsOfficialBinding, while the
 * root FrameLayout in slot 0 loses its binding tag and receives this binding as its root tag.
 * Because the layout binds nothing, the dirty flag only tracks whether a pass is due:
 * invalidateAll raises it, executeBindings lowers it, both under the instance lock.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtario.ylb.R;

/**
 * Binds item_cheap_goods_official, which has no variables: a pass only clears the pending flag.
 */
public class ItemCheapGoodsOfficialBindingImpl extends ItemCheapGoodsOfficialBinding {

    /**
     * One id entry, so mapBindings is given a size of 2: root plus image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }

    public ItemCheapGoodsOfficialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemCheapGoodsOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves exactly flag 0x1 pending, so hasPendingBindings is true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * True comes back for any variable id, though nothing is kept.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
