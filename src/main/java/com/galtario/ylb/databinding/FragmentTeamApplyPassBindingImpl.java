/*
 * Binds one variable, the action click listener, onto the action button. setActionClick records it
 * and sets bit 0x1, and executeBindings applies it when that bit or the invalidate bit 0x2 is set.
 * No observable fields are watched and setVariable accepts no ids.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class FragmentTeamApplyPassBindingImpl extends FragmentTeamApplyPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and status text have no binding expressions and are located by id into slots
        // 2 and 3 of the four-slot array; slot 1 is the bound action button.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.statusText, 3);
    }

    public FragmentTeamApplyPassBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTeamApplyPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.Button) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; 0x1 belongs to setActionClick.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The action listener has no BR id here, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener actionClick) {
        this.mActionClick = actionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionClick = mActionClick;
        // Mask 0x3 is the listener bit plus the invalidate bit. On the first pass a null listener
        // leaves the button with no handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(actionClick);
        }
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
