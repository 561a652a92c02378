/*
 * Connects a gold-bean page layout to a GoldBeanViewModel and shows the value of the view model's
 * user LiveData as text in tvBalance. A call to setViewModel or a change in that LiveData sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock, then refreshes the text. The constructor finds the views through mapBindings and calls
 * invalidateAll, so the first pass has a pending bit.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel;

public class FragmentGoldBeanBindingImpl extends FragmentGoldBeanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is a
        // text view found by its binding tag instead of an id, so neither is listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.topBackgroundView, 3);
        sViewsWithIds.put(R.id.recordButton, 4);
        sViewsWithIds.put(R.id.exchangeButton, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public FragmentGoldBeanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots cover indices 2 through 8 from the map plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGoldBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which executeBindings uses for the
        // user LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single refresh bit and schedules the first
        // pass. That pass sets tvBalance even before a view model is set, clearing it to null in
        // that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh, 0x1 the view model and 0x4 the user LiveData, so the
            // 0x7 mask in executeBindings covers all three.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet taken by executeBindings means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass register the LiveData of the new view model, or clear
            // the text when the view model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // The LiveData sits at local field 0, so its changes set 0x4 << 0 = 0x4, which falls
            // inside the 0x7 mask.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step. A change that arrives during the pass
            // therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // Registering at slot 0 sends later LiveData updates to onFieldChange with
                // localFieldId 0. The value is then read directly: a value of 120 shows as "120",
                // and a null value leaves the text empty.
                updateLiveDataRegistration(0, viewModel.getUserLiveData());
                Object balance = viewModel.getUserLiveData().getValue();
                this.tvBalance.setText(balance == null ? null : String.valueOf(balance));
            } else {
                this.tvBalance.setText(null);
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
