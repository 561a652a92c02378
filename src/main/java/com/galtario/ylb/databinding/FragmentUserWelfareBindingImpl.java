/*
 * Wires the welfare page's three click listeners onto their views. Each setter stores its value,
 * sets its own dirty bit (view model 0x1, nav 0x2, retry 0x4, reward 0x8) and requests a rebind.
 * invalidateAll sets 0x10, which stands for everything. executeBindings takes and clears the bits
 * under the lock, then applies each listener whose own bit or the 0x10 bit is set.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.welfare.WelfareViewModel;

public class FragmentUserWelfareBindingImpl extends FragmentUserWelfareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 5; the retry text and reward button, which have no entry here, take
        // slots 1 and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentUserWelfareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.Button) bindings[2]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field value with 0x10, so the first pass sets all three
        // listeners, as null if none was given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type under the viewModel
            // id. The listeners have no id branch here, so they are set only through their
            // setters.
            setViewModel((com.galtario.ylb.vm.user.welfare.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.welfare.WelfareViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setNavClick(@Nullable android.view.View.OnClickListener navClick) {
        this.mNavClick = navClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setRetryClick(@Nullable android.view.View.OnClickListener retryClick) {
        this.mRetryClick = retryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setRewardClick(@Nullable android.view.View.OnClickListener rewardClick) {
        this.mRewardClick = rewardClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // A setter running during the pass sets its bit again after this reset, so its change
            // is picked up by the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener navClick = mNavClick;
        // Mask 0x12 is nav 0x2 plus full 0x10. Example: setRetryClick alone leaves 0x4, which
        // fails this test and 0x18 but meets 0x14, so only tvRetry is rewired.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setNavigationOnClickListener(navClick);
        }
        android.view.View.OnClickListener retryClick = mRetryClick;
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvRetry.setOnClickListener(retryClick);
        }
        android.view.View.OnClickListener rewardClick = mRewardClick;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener stored here leaves the button with no click handler after this pass.
            this.btnReward.setOnClickListener(rewardClick);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
