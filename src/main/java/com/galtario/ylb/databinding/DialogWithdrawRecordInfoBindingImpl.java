/*
 * Fills the withdraw record sheet from a WithdrawRecordUiState and drives its two included
 * layouts. setRecord marks the record dirty and schedules a rebind. executeBindings then copies
 * the record fields into eight text views, sets the close row's title on a full refresh, and
 * finally runs the pending bindings of the status block and the close row. The setters and
 * executeBindings share mDirtyFlags, a long bit set guarded by synchronizing on the binding: bit
 * 0x1 is the record and bit 0x2 a full invalidation.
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
import androidx.lifecycle.LifecycleOwner;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState;

/**
 * Binds the withdraw record detail sheet: each field of the record goes into its line.
 */
public class DialogWithdrawRecordInfoBindingImpl extends DialogWithdrawRecordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Eleven binding slots: the root at 0 and the eight bound texts at 1 to 8. The two
        // included layouts hang under the root (index 0) and are delivered in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"item_withdraw_info_end", "item_all_bottom_sheet_menu"}, new int[] {9, 10}, new int[] {R.layout.item_withdraw_info_end, R.layout.item_all_bottom_sheet_menu});
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialogWithdrawRecordInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns the slot array that the private
        // constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes closeButton and slot 9 statusBlock, matching the include order
        // registered in the static block.
        super(bindingComponent, root, 2
            , (ItemAllBottomSheetMenuBinding) bindings[10]
            , (ItemWithdrawInfoEndBinding) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each view is captured once here and reused on every rebind; its tag is cleared after
        // capture.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registering the included bindings as contained ones ties them to this binding, which
        // passes invalidation, pending checks and the lifecycle owner on to them below.
        setContainedBinding(this.statusBlock);
        setContainedBinding(this.closeButton);
        setRootTag(root);
        // Runs after the field initializer, so the starting flags end up as 0x2 and the first pass
        // fills both the record lines and the close title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh also redraws the included layouts.
        statusBlock.invalidateAll();
        closeButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included one still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBlock.hasPendingBindings()) {
            return true;
        }
        if (closeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the record variable is accepted; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.record == variableId) {
            setRecord((WithdrawRecordUiState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecord(@Nullable WithdrawRecordUiState record) {
        this.mRecord = record;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the record lines but leaves the close
            // title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layouts observe their own data under the same
        // lifecycle.
        statusBlock.setLifecycleOwner(lifecycleOwner);
        closeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that fires during this pass
            // lands in a fresh set and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a record change and a full refresh. For example, after setRecord
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so all eight lines are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            WithdrawRecordUiState record = mRecord;
            String coinAmount = null;
            String statusText = null;
            String refuseReason = null;
            String cnyAmount = null;
            String feeAmount = null;
            String realName = null;
            String alipayAccount = null;
            String createdAt = null;
            // A null record leaves every local null.
            if (record != null) {
                coinAmount = record.getCoinAmount();
                statusText = record.getStatusText();
                refuseReason = record.getRefuseReason();
                cnyAmount = record.getCnyAmountWithSymbol();
                feeAmount = record.getFeeAmountWithSymbol();
                realName = record.getRealName();
                alipayAccount = record.getAlipayAccount();
                createdAt = record.getCreatedAt();
            }
            // Each line is a fixed label followed by the value, so a null value appears as the
            // word null after the label. The refuse-reason line gets the raw value instead and so
            // shows nothing when it is null.
            mboundView1.setText("提现金币：" + coinAmount);
            mboundView2.setText("状态：" + statusText);
            mboundView3.setText(refuseReason);
            mboundView4.setText("到账金额：" + cnyAmount);
            mboundView5.setText("手续费：" + feeAmount);
            mboundView6.setText("姓名：" + realName);
            mboundView7.setText("支付宝账号：" + alipayAccount);
            mboundView8.setText("申请时间：" + createdAt);
        }
        // Only a full refresh (0x2) sets the close title, because it comes from a fixed string
        // resource and does not depend on the record.
        if ((dirtyFlags & 0x2L) != 0) {
            closeButton.setTitle(R.string.withdraw_record_close);
        }
        // The included layouts are bound after this binding's own views, status block first and
        // close row second.
        executeBindingsOn(statusBlock);
        executeBindingsOn(closeButton);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
