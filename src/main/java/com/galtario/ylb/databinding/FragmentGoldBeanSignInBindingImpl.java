/*
 * Keeps tvGbn in step with the gold value in GbnSignInViewModel's user gold LiveData. setVm sets
 * bit 0x1, a LiveData change sets bit 0x4 through onFieldChange, and invalidateAll sets bit 0x2.
 * executeBindings takes all three under the lock and rewrites the text when any is set. Each pass
 * registers the LiveData at local slot 0, so replacing the view model moves the observation to the
 * new one.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.GbnSignInViewModel;

public class FragmentGoldBeanSignInBindingImpl extends FragmentGoldBeanSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvGbn is absent because it is found by its binding tag as slot 1; the other views take
        // slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withGold, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvRegisterGuide, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public FragmentGoldBeanSignInBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGoldBeanSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot used for the user gold LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough for the first pass to set tvGbn. While no view model is set,
            // the pass clears it to null.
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
        // Only BR.vm is handled and any other id returns false. A value of another type makes the
        // cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.galtario.ylb.vm.game.GbnSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtario.ylb.vm.game.GbnSignInViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 lets the next pass pick up the new view model, or clear the text if it is
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // With the LiveData at slot 0 the shift gives 0x4. Returning true requests a rebind.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.game.GbnSignInViewModel vm = mVm;
        // 0x7 covers the view model, refresh and LiveData bits, so any one of them rewrites the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // A gold value of 35 shows as "35"; a null value gives empty text.
                updateLiveDataRegistration(0, vm.getUserGoldLiveData());
                Object gold = vm.getUserGoldLiveData().getValue();
                this.tvGbn.setText(gold == null ? null : String.valueOf(gold));
            } else {
                this.tvGbn.setText(null);
            }
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
