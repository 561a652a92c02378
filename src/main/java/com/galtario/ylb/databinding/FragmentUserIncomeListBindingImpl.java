/*
 * Binds the income list layout, whose included details card has its own binding that this one
 * owns. The view model flows one way: setViewModel stores it and sets bit 0x1. executeBindings
 * then pushes the model into the card and runs the card's pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the card too, so the pair
 * refresh and report as a unit.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.IncomeDetailsViewModel;

public class FragmentUserIncomeListBindingImpl extends FragmentUserIncomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include entry puts the card's binding, built from the named
        // layout, in slot 2 under the frame layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_user_income_details_card"},
            new int[] {2},
            new int[] {0x7f0c01cf});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.detailType, 7);
        sViewsWithIds.put(R.id.detailedTime, 8);
    }

    public FragmentUserIncomeListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentUserIncomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (LayoutUserIncomeDetailsCardBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // Links the card to this binding, so rebind requests from the card pass through this one.
        setContainedBinding(this.detailsCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the card as well keeps both halves refreshing together after a full reset.
        detailsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending for this binding, so a caller checking this
        // one sees both.
        if (detailsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.IncomeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.IncomeDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsCard.setLifecycleOwner(lifecycleOwner);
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
        com.galtario.ylb.vm.user.IncomeDetailsViewModel viewModel = this.viewModel;
        // Bit 0x1 from setViewModel and bit 0x2 from invalidateAll both pass mask 0x3; a null view
        // model is passed on to the card as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailsCard.setViewModel(viewModel);
        }
        // Runs the card's own pending bindings now, after it has received the view model.
        executeBindingsOn(detailsCard);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
