/*
 * Concrete theatre binding that maps the layout into four slots, clears the root's tag, and then
 * only tracks a dirty flag, because nothing in the layout is bound. executeBindings clears the
 * flag, and hasPendingBindings reports whether it is set.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeTheatreBindingImpl extends FragmentHomeTheatreBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views get slots 1 to 3, but none is passed to the base class, so no field
        // exposes them.
        sViewsWithIds.put(2131297070, 1);
        sViewsWithIds.put(2131297292, 2);
        sViewsWithIds.put(2131296713, 3);
    }

    public FragmentHomeTheatreBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomeTheatreBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Stays non-zero until the first executeBindings, so hasPendingBindings is true
                // right after construction.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
