/*
 * Pushes the order number into a text view and the two listeners onto two buttons. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and touches only the views whose own bit, or the
 * all-views bit 0x8, is set. invalidateAll marks every view for the next pass, and the constructor
 * calls it so the first pass writes all three.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import java.lang.String;

/**
 * Binds the order success page: the order number text and the listeners of its two buttons.
 */
public class FragmentAlibabaGoodsOrderSuccessBindingImpl extends FragmentAlibabaGoodsOrderSuccessBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills the array from tagged views only: slot 0 is the root
        // and slots 1 to 3 are the text and the two buttons.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;

    public FragmentAlibabaGoodsOrderSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 sizes the array mapBindings fills, one slot for each of the root layout, the
        // order text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAlibabaGoodsOrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot order must match the array mapBindings built (0 root, 1 text, 2 first button, 3
        // second button), or the casts throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Runs after all view fields are assigned, so the first pass has every view it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them: bit 0x8 alone is enough, because
            // each of the three masks in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only orderSn is routed by id; any other id, including one meant for the listeners,
        // returns false, so those must go through their typed setters. A non-String value for
        // orderSn throws ClassCastException at the cast.
        if (BR.orderSn == variableId) {
            setOrderSn((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSn(@Nullable String orderSn) {
        this.mOrderSn = orderSn;
        synchronized(this) {
            // The bit is set under the same lock executeBindings holds while it takes and clears
            // the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Only this setter notifies property-change listeners; the two listener setters just mark
        // their bit and request a rebind.
        notifyPropertyChanged(BR.orderSn);
        super.requestRebind();
    }

    @Override
    public void setDetailCall(@Nullable OnClickListener detailCall) {
        this.mDetailCall = detailCall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderCall(@Nullable OnClickListener orderCall) {
        this.mOrderCall = orderCall;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copy and zero happen in one locked step, so any bit set after this point waits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is orderSn (0x1) plus all (0x8). Example: after setOrderSn alone the flags are 0x1,
        // so 0x1 & 0x9 is nonzero and the text updates, while 0x1 & 0xa and 0x1 & 0xc are zero and
        // both buttons are left alone. A null order number shows as empty text.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(mOrderSn);
        }
        // 0xa is detailCall (0x2) plus all (0x8); a null listener leaves this button with no click
        // handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(mDetailCall);
        }
        // 0xc is orderCall (0x4) plus all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(mOrderCall);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSn
        flag 1 (0x2L): detailCall
        flag 2 (0x4L): orderCall
        flag 3 (0x8L): null
    flag mapping end*/
}
