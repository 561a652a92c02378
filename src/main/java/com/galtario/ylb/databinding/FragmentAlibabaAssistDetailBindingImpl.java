/*
 * Shows a countdown from an AlibabaAssistDetailViewModel in four texts: days, hours, minutes and
 * seconds. Each unit is a LiveData watched in its own local slot, 0 to 3, and a change sets that
 * slot's bit. executeBindings refreshes only the texts whose own bit is set, or all of them when
 * the view model bit 0x10 or the full-refresh bit 0x20 is set. setViewModel marks 0x10 and
 * notifies property observers, so every unit registers again against the new model.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the assist detail page: the view model's countdown (days, hours, minutes, seconds) goes to four texts.
 */
public class FragmentAlibabaAssistDetailBindingImpl extends FragmentAlibabaAssistDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0 and the four countdown texts at 1 to 4. The toolbar, back icon,
        // user list, copy-link button and assist button are found by id at 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAssist, 9);
        sViewsWithIds.put(R.id.btnCopyLink, 8);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.recyclerUsers, 7);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentAlibabaAssistDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are no included layouts, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentAlibabaAssistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each countdown LiveData.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Accepts only the view model id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AlibabaAssistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlibabaAssistDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with field id 0 mark the slot dirty, and slot n sets bit 1 << n.
        // Any other field id or slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        AlibabaAssistDetailViewModel viewModel = mViewModel;
        // Mask 0x31 combines the days bit with the view model and full-refresh bits. For example,
        // when the hours LiveData emits 5, slot 1 sets 0x2. Since 0x2 & 0x31 is zero this block is
        // skipped, while 0x2 & 0x32 is nonzero, so only the hours text becomes 5.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Long> daysLive = viewModel != null ? viewModel.getDaysLive() : null;
            // When there is no model, registering null drops any earlier observation in this slot.
            updateLiveDataRegistration(0, daysLive);
            Long daysValue = daysLive != null ? daysLive.getValue() : null;
            // A missing value clears the text instead of showing a number.
            this.mboundView1.setText(daysValue != null ? String.valueOf(daysValue) : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Long> hoursLive = viewModel != null ? viewModel.getHoursLive() : null;
            updateLiveDataRegistration(1, hoursLive);
            Long hoursValue = hoursLive != null ? hoursLive.getValue() : null;
            this.mboundView2.setText(hoursValue != null ? String.valueOf(hoursValue) : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Long> minutesLive = viewModel != null ? viewModel.getMinutesLive() : null;
            updateLiveDataRegistration(2, minutesLive);
            Long minutesValue = minutesLive != null ? minutesLive.getValue() : null;
            this.mboundView3.setText(minutesValue != null ? String.valueOf(minutesValue) : null);
        }
        // Seconds follow the same pattern as the other units, using mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Long> secondsLive = viewModel != null ? viewModel.getSecondsLive() : null;
            updateLiveDataRegistration(3, secondsLive);
            Long secondsValue = secondsLive != null ? secondsLive.getValue() : null;
            this.mboundView4.setText(secondsValue != null ? String.valueOf(secondsValue) : null);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): days
        flag 1 (0x2L): hours
        flag 2 (0x4L): minutes
        flag 3 (0x8L): seconds
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
