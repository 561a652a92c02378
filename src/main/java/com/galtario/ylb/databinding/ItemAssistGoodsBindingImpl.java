/*
 * Binds a layout whose only bound view is its root frame, with no variables and no lookup by id.
 * After mapBindings fills the single slot, the constructor clears the root's binding tag, records
 * this binding on the root and sets the one dirty flag; executeBindings later zeroes it, under the
 * instance lock, without touching any view.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

/**
 * Binds a layout that has no variables; the single flag only records the first pass.
 */
public class ItemAssistGoodsBindingImpl extends ItemAssistGoodsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so this map is null and mapBindings gets a one-slot array for
        // the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;

    public ItemAssistGoodsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemAssistGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Starts true but is set false at once, so every variable id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
     * All ones at field initialization, replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
