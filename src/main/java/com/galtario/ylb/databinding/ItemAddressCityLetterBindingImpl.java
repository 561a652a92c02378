/*
 * Binds the index-letter row that heads a group of cities. The constructor maps the root and
 * letterText, clears the root tag and calls invalidateAll, which sets bit 0x1 and requests a pass.
 * executeBindings only zeroes the mask, so hasPendingBindings is true from construction until the
 * first pass, and again after each invalidateAll.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtario.ylb.R;

/**
 * Binds a layout that has no variables: every view is found by its id, and the pass binds nothing.
 */
public class ItemAddressCityLetterBindingImpl extends ItemAddressCityLetterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letterText, 1);
    }

    public ItemAddressCityLetterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 holds the root and slot 1 holds letterText, which is found by its id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAddressCityLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole row; there is no finer state to track.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
