/*
 * Carries out the item_function binding with a two-bit dirty mask: 0x1 marks a new function and
 * 0x2 a full refresh. setVariable and setFunction store the value, set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock and copies the function's title
 * into titleText.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class ItemFunctionBindingImpl extends ItemFunctionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the title view takes slot 1 and the array
        // below is sized 2.
        sViewsWithIds.put(R.id.titleText, 1);
    }

    public ItemFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.function == variableId) {
            setFunction((com.galtario.ylb.model.AppFunction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFunction(@Nullable com.galtario.ylb.model.AppFunction function) {
        this.mFunction = function;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.function);
        super.requestRebind();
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
            // Taking and clearing the mask in one locked step means a change made during this pass
            // sets a new bit and asks for another pass.
            mDirtyFlags = 0;
        }
        com.galtario.ylb.model.AppFunction function = mFunction;
        if (dirtyFlags != 0) {
            // A null function leaves titleText showing its earlier text.
            if (function != null) {
                this.titleText.setText(function.getTitle());
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
