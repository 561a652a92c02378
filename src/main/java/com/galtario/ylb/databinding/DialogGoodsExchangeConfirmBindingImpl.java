/*
 * Binds the exchange confirmation layout with three dirty bits: 0x1 for the confirm listener, 0x2
 * for the cancel listener and 0x4 for a full rebind. Each setter stores its listener, sets its
 * bit, notifies observers and schedules a rebind. executeBindings later takes the mask and pushes
 * a listener onto its private button only when that listener's bit or the full-rebind bit is set.
 * Variables arrive through the typed setters or, by BR id, through setVariable.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the exchange confirmation: the two listeners go to the confirm and cancel buttons.
 */
public class DialogGoodsExchangeConfirmBindingImpl extends DialogGoodsExchangeConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only close is looked up by id, and it sits in slot 3. The buttons in slots 1 and 2 carry
        // bound expressions and are held in the fields below rather than in the superclass.
        sViewsWithIds.put(R.id.close, 3);
    }
    /**
     * Receives the confirm listener in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Receives the cancel listener in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView2;

    public DialogGoodsExchangeConfirmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogGoodsExchangeConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the tag the layout set on this button once it has been captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which both masks in executeBindings include, so each button gets its
            // listener assigned again.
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
        // onConfirmListener goes to setConfirmListener, while onCloseListener goes to
        // setCancelListener, so a variable named for closing sets the second button's listener.
        // Any other id returns false.
        if (BR.onConfirmListener == variableId) {
            setConfirmListener((OnClickListener) variable);
            return true;
        }
        if (BR.onCloseListener == variableId) {
            setCancelListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setConfirmListener(@Nullable OnClickListener confirmListener) {
        this.mConfirmListener = confirmListener;
        synchronized(this) {
            // Set under the lock so it cannot be lost between executeBindings reading the mask and
            // zeroing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the onConfirmListener property before the rebind is scheduled.
        notifyPropertyChanged(BR.onConfirmListener);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable OnClickListener cancelListener) {
        this.mCancelListener = cancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property reported is onCloseListener, the same id setVariable maps to this setter.
        notifyPropertyChanged(BR.onCloseListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask atomically; a setter running during binding sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the confirm bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setCancelListener the mask is 0x2, 0x2 & 0x5 is 0, and the confirm button is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            OnClickListener confirmListener = mConfirmListener;
            mboundView1.setOnClickListener(confirmListener);
        }
        // 0x6 is the cancel bit 0x2 plus 0x4. Right after the constructor the mask is 0x4, so both
        // branches run, and a still-null listener is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListener cancelListener = mCancelListener;
            mboundView2.setOnClickListener(cancelListener);
        }
    }

    /**
     * All 64 bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmListener
        flag 1 (0x2L): cancelListener
        flag 2 (0x4L): null
    flag mapping end*/
}
