/*
 * Wires the region chooser's inflated views into its binding and hands all rebinding to the
 * included city list, because this layout binds no values of its own. The constructor resolves the
 * views once, registers the included binding and requests a first pass. Each later pass clears the
 * local flags and runs the child's bindings.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

public class FragmentAddressChooseRegionBindingImpl extends FragmentAddressChooseRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the FrameLayout holding the include at 1. The include
        // itself is at 2, and the toolbar and tab row are found by id at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_address_cities"},
            new int[] {2},
            new int[] {0x7f0c01bb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public FragmentAddressChooseRegionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddressChooseRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (LayoutAddressCitiesBinding) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // The included binding is registered so that invalidation and pending checks reach it.
        setContainedBinding(this.citiesLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        citiesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the city list counts as pending here too.
        if (citiesLayout.hasPendingBindings()) {
            return true;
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
        // Every pass delegates to the city list, which checks its own flags.
        executeBindingsOn(citiesLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
