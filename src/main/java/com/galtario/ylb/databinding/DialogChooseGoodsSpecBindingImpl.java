/*
 * Gives the goods spec chooser a variable-free binding. The constructor finds its four views by
 * id, clears the root's tag, records the binding on the root and sets one dirty bit.
 * executeBindings clears that bit without touching any view. setVariable and onFieldChange refuse
 * everything, so hasPendingBindings is true only from construction or invalidateAll until the next
 * binding pass.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

/**
 * Binds the goods spec chooser layout, which has no variables.
 */
public class DialogChooseGoodsSpecBindingImpl extends DialogChooseGoodsSpecBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Frame, picture, title and spec list fill slots 1 to 4 in that order, matching the
        // superclass constructor's argument order.
        sViewsWithIds.put(R.id.goods_out, 1);
        sViewsWithIds.put(R.id.goods_picture, 2);
        sViewsWithIds.put(R.id.goods_title, 3);
        sViewsWithIds.put(R.id.spec_list, 4);
    }

    public DialogChooseGoodsSpecBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChooseGoodsSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
