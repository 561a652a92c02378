/*
 * Concrete binding for the withdraw confirmation body. The constructor picks the root and six text
 * views out of a seven-slot array by their binding tags, since no view has an id entry. setState,
 * or setVariable with BR.state, stores the state, sets bit 0x1 and schedules a rebind.
 * executeBindings then reads six getters and writes each value after a fixed Chinese label into
 * its own line.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.ConfirmWithdrawUiSate;

/**
 * Binds the withdraw confirmation body: each field of the state goes into its line.
 */
public class DialogWithdrawConfirmBindingImpl extends DialogWithdrawConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by its binding tag. mapBindings is sized seven: one slot
     * for the root and six for the lines.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView1 through mboundView6 show, in order, the total, the name, the Alipay account, the
     * amount received, the fee and the fee rate.
     */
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

    public DialogWithdrawConfirmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.state == variableId) {
            setState((ConfirmWithdrawUiSate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable ConfirmWithdrawUiSate state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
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
            mDirtyFlags = 0;
        }
        // Both the state bit 0x1 and the full-invalidate bit 0x2 pass this mask. The six lines are
        // therefore written on the first bind and rewritten after each setState.
        if ((dirtyFlags & 0x3L) != 0) {
            ConfirmWithdrawUiSate state = mState;
            String totalNumber = null;
            String name = null;
            String alipayAccount = null;
            String amount = null;
            String fee = null;
            String feeRate = null;
            // With a null state, all six values stay null.
            if (state != null) {
                totalNumber = state.getTotalNumber();
                name = state.getName();
                alipayAccount = state.getAlipayAccount();
                amount = state.getAmountWithSymbol();
                fee = state.getFeeWithSymbol();
                feeRate = state.getFeeRateWithSymbol();
            }
            // The labels read withdrawal quantity, name, Alipay account, amount received, fee and
            // rate. String concatenation turns a null value into the text "null", so a null state
            // shows each label followed by null. Example: if getFeeRateWithSymbol() returns "1%",
            // the last line reads 费率：1%.
            mboundView1.setText("提现数量：" + totalNumber);
            mboundView2.setText("姓名：" + name);
            mboundView3.setText("支付宝账号：" + alipayAccount);
            mboundView4.setText("到账金额：" + amount);
            mboundView5.setText("手续费：" + fee);
            mboundView6.setText("费率：" + feeRate);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
