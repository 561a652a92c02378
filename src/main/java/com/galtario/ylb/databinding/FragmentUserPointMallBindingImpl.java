/*
 * Maps the point-mall view tree into a four-slot array: a ConstraintLayout root, an app bar, the
 * toolbar and a text view. Only the toolbar reaches the parent. After construction, invalidateAll
 * marks flag 0x1, but executeBindings only clears it, so this binding never changes a view
 * property.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class FragmentUserPointMallBindingImpl extends FragmentUserPointMallBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids map to slots 1, 2 and 3. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296536, 1);
        sViewsWithIds.put(2131298587, 2);
        sViewsWithIds.put(2131298105, 3);
    }

    public FragmentUserPointMallBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentUserPointMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the toolbar, the only view handed to the parent.
        super(bindingComponent, root
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // views without a field; the casts only check their types
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        TextView extraText = (TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 and schedules a pass.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
          return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock and binds nothing.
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
