/*
 * Builds the buy-now binding. mapBindings fills a seven-slot array from the id table, and the
 * private constructor casts slots 1 to 6 into the base fields and keeps slot 0 as the root. Two
 * dirty bits track work: bit 0 for a new view model and bit 1 for a full invalidation. Both bits
 * are changed under the binding's lock and cleared together by executeBindings.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the buy-now page. The view model is only held; the fragment fills the views.
 */
public class FragmentAlibabaGoodsOrderBindingImpl extends FragmentAlibabaGoodsOrderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are not in declaration order: toolbar takes 1 and address takes 6, so the
        // constructor must read each parameter from its own slot.
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.btnBuy, 5);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.recyClerView, 3);
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAlibabaGoodsOrderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAlibabaGoodsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1. After construction the flags read 0x2; setViewModel then makes them
            // 0x3, and executeBindings clears both.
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
        // Only BR.viewModel is taken. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AlibabaGoodsOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlibabaGoodsOrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and reset happen in one locked step, so a bit set after the snapshot waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
