/*
 * Puts the add button's listener onto the address list page. setOnAddClick stores the listener and
 * sets bit 0x1, and a full refresh sets 0x2. executeBindings attaches the listener when either bit
 * is set. The list, empty text and toolbar are only located by id and are never written here.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for the unbound views: the toolbar at slot 2, the list at 3 and the empty text at 4.
        // The button is a bound view at slot 1 and the root is at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvAddress, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public FragmentAddressListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.Button) bindings[1]).setTag(null);
        setRootTag(root);
        // Starts with 0x2, so the first pass attaches whatever listener is already set, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setOnAddClick(@Nullable android.view.View.OnClickListener onAddClick) {
        this.mOnAddClick = onAddClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        android.view.View.OnClickListener onAddClick = mOnAddClick;
        // Either bit triggers the set. For example, after setOnAddClick the flags are 0x1, and 0x1
        // & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAdd.setOnClickListener(onAddClick);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
