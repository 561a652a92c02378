/*
 * Concrete binding for fragment_home_page_others that resolves the three named views into a
 * four-slot array and passes them to the base constructor. setVariable routes variable id 119 to
 * setViewModel, which stores the view model without touching the dirty flags or requesting a
 * rebind. Since nothing is bound, executeBindings only clears mDirtyFlags, so hasPendingBindings
 * turns false after the first pass.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtario.ylb.vm.home.HomeOthersViewModel;

public class FragmentHomePageOthersBindingImpl extends FragmentHomePageOthersBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are filled from these ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131298279, 1);
        sViewsWithIds.put(2131297171, 2);
        sViewsWithIds.put(2131297022, 3);
    }

    public FragmentHomePageOthersBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomePageOthersBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // refreshLayout comes from slot 1, recyclerView from slot 2 and titleText from slot 3, the
        // reverse of the parameter order.
        super(bindingComponent, root, ((TextView) bindings[3]), ((RecyclerView) bindings[2]), ((SwipeRefreshLayout) bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work for hasPendingBindings until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (119 == variableId) {
            setViewModel((HomeOthersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Nothing in this layout is bound to the view model.
    @Override
    public final void setViewModel(HomeOthersViewModel viewModel) {
        this.mViewModel = viewModel;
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
