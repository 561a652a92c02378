/*
 * Wires the back listener onto the toolbar's navigation button and keeps the view model field.
 * Setters store the value, OR a dirty bit under the lock and request a rebind. executeBindings
 * takes and clears the bits and applies the listener when its bit or the all-views bit 0x4 is set.
 * The constructor maps five views into the base fields and two private ones, then calls
 * invalidateAll so the first pass sets the listener.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the ranking page: onBackClick goes to the toolbar navigation button. The view model is only held.
 */
public class FragmentAlibabaGoodsRankingBindingImpl extends FragmentAlibabaGoodsRankingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array: ivBack to 2, tvRankChange to 3,
        // recyclerView to 4. Slots 0 and 1, the root and the toolbar, are found by binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvRankChange, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialToolbar mboundView1;

    public FragmentAlibabaGoodsRankingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array size 5 covers slots 0 to 4 named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAlibabaGoodsRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type held in that slot; a view of another type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough to refresh the toolbar, because 0x6, the only mask used,
            // includes it.
            mDirtyFlags = 0x4L;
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
        // Only the view model can be set by id; onBackClick must go through setOnBackClick, since
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AlibabaGoodsRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlibabaGoodsRankingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings, so after setViewModel alone the pass
            // computes 0x1 & 0x6 = 0 and changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear of the new view model; setOnBackClick
        // sends no such notice.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a field count of 0, so no observable is registered and there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setOnBackClick leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar gets the new listener; a null listener leaves the navigation button with none.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setNavigationOnClickListener(mOnBackClick);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onBackClick
        flag 2 (0x4L): null
    flag mapping end*/
}
