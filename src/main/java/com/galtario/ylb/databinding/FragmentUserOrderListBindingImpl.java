/*
 * Maps the order-list view tree into a five-slot array with no included layouts. The constructor
 * hands the empty text, list and swipe-refresh to the parent, then invalidates. The dirty-flag
 * cycle runs, but executeBindings only clears the flag and sets no view property, so the views
 * keep what the layout and callers give them.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserOrderListBindingImpl extends FragmentUserOrderListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four view ids map to slots 1 to 4. Slot 0 holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298279, 1);
        sViewsWithIds.put(2131298168, 2);
        sViewsWithIds.put(2131297022, 3);
        sViewsWithIds.put(2131298105, 4);
    }

    public FragmentUserOrderListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null for the includes tells mapBindings that the layout has no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUserOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are read in the parent's order: empty text, list, swipe-refresh.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // view without a field; the cast only checks its type
        TextView extraText = (TextView) bindings[4];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Associates this binding with root, so it can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1, the single flag in the mapping below, and schedules a pass.
     */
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
     * Returns true for every variable id without storing the value.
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

    /**
     * Clears the flags under the lock, which makes hasPendingBindings report false afterwards. No
     * view is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
