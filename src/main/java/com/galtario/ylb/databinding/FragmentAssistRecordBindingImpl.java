/*
 * Shows the view model's date LiveData in the date text and follows later changes to it. The base
 * is built with one observable slot. executeBindings reads the LiveData, registers it in slot 0
 * and writes its current value, and a change reported for slot 0 sets bit 0x1 so the next pass
 * reads it again. setViewModel sets bit 0x2 and invalidateAll sets 0x4; any of the three leads to
 * the same read.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the assist record page: the view model's picked date goes to the date text.
 */
public class FragmentAssistRecordBindingImpl extends FragmentAssistRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views have ids: emptyView in slot 4, recycler in 3 and toolbar in 2. The date
        // text in slot 1 and the root in slot 0 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAssistRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAssistRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable count, one slot for the date LiveData; slot 1 of the array becomes
        // tvTimeSelect.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so the first pass reads the date even before a view
            // model is set.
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
        // Only the view model can be set by id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AlibabaAssistRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlibabaAssistRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is set because a new model may carry a different LiveData, which the next
            // pass registers in its place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the date LiveData registered in executeBindings; only a report with
                // fieldId 0 for it marks bit 0x1, and returning true asks the base class for a
                // rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a LiveData change arriving mid-pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        AlibabaAssistRecordViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null LiveData.
            LiveData<String> dateLive = viewModel != null ? viewModel.getDateLive() : null;
            // Ties slot 0 to the current LiveData in place of the one held before, so after a
            // model swap only the new date source is observed.
            updateLiveDataRegistration(0, dateLive);
            // Example: with no view model the text gets null, which a TextView shows as empty.
            // After the model's date LiveData takes a new string, onFieldChange sets 0x1, 0x1 &
            // 0x7 is nonzero, and this line writes the new value.
            this.tvTimeSelect.setText(dateLive != null ? dateLive.getValue() : null);
        }
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
