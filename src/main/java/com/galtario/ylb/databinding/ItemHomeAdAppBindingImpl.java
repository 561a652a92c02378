/*
 * Binds a layout with no variables and no id-mapped views below the root. The constructor maps
 * only the root, clears its tag, attaches this binding and calls invalidateAll, which sets 0x1 and
 * requests a rebind. executeBindings reads and resets the private flag word under the instance
 * lock, and hasPendingBindings reports whether that word is non-zero.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class ItemHomeAdAppBindingImpl extends ItemHomeAdAppBinding {

    /**
     * The table is empty, so mapBindings finds no view by id and fills only slot 0 with the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public ItemHomeAdAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemHomeAdAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is declared, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps an invalidateAll from another thread from
        // landing between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
