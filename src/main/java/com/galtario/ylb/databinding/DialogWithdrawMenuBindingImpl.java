/*
 * Concrete binding for the withdraw menu sheet, which owns two nested row bindings. The include
 * table tells mapBindings to build both rows as bindings in slots 1 and 2, and the constructor
 * registers them as contained. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both rows. Each pass sets the fixed record and cancel titles only when the
 * full-invalidate bit is set, then runs any pending bindings of both rows.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galtario.ylb.R;

/**
 * Binds the withdraw menu sheet: each row gets its title once.
 */
public class DialogWithdrawMenuBindingImpl extends DialogWithdrawMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under slot 0, the root. Slot 1 becomes the records row and slot 2 the
        // cancel row, as the constructor's casts show.
        sIncludes.setIncludes(0, new String[] {"item_all_bottom_sheet_menu", "item_all_bottom_sheet_menu"}, new int[] {1, 2}, new int[] {R.layout.item_all_bottom_sheet_menu, R.layout.item_all_bottom_sheet_menu});
    }

    public DialogWithdrawMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are passed as cancel then record, matching the parent constructor's parameter
        // order rather than the slot order.
        super(bindingComponent, root, 2
            , (ItemAllBottomSheetMenuBinding) bindings[2]
            , (ItemAllBottomSheetMenuBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering the rows as contained routes their rebind requests through this binding.
        setContainedBinding(this.recordOption);
        setContainedBinding(this.cancelOption);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rows are invalidated as well, so a full invalidate rebinds them too, not only the
        // titles.
        recordOption.invalidateAll();
        cancelOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordOption.hasPendingBindings()) {
            return true;
        }
        if (cancelOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recordOption.setLifecycleOwner(lifecycleOwner);
        cancelOption.setLifecycleOwner(lifecycleOwner);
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
        // The titles depend on no variable, so they are written only on the first pass or after
        // invalidateAll. A pass where this bit is clear leaves them unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            recordOption.setTitle(R.string.withdraw_menu_record);
            cancelOption.setTitle(R.string.withdraw_menu_cancel);
        }
        // Runs each row's pending bindings inside this pass, so titles set just above reach the
        // row views now.
        executeBindingsOn(recordOption);
        executeBindingsOn(cancelOption);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
