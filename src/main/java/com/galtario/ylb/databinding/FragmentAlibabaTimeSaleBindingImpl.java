/*
 * Builds the time-sale binding from the inflated root. Ids place the back button, refresh layout
 * and list in slots 1 to 3, the root layout sits in slot 0, and the constructor hands the three
 * named views to the base class. setViewModel stores the model, marks bit 0x1 and requests a
 * rebind, and each pass of executeBindings consists of taking and clearing the flags.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the time-sale page. The view model is only held; no view reads it.
 */
public class FragmentAlibabaTimeSaleBindingImpl extends FragmentAlibabaTimeSaleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id map sends ivBack to slot 1, refreshLayout to 2 and recyclerView to 3; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAlibabaTimeSaleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the size of the array mapBindings fills, one slot for the root and one for each
        // view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAlibabaTimeSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map; a view of a different type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all-views bit, and hasPendingBindings reports true until the next pass
            // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value must be an AlibabaTimeSaleViewModel or
        // null, or the cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((AlibabaTimeSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlibabaTimeSaleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marked under the same lock that executeBindings holds when it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear of the new model before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observable is ever registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until invalidateAll, run at the end of the constructor, replaces it with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
