/*
 * Writes the coins string into the reward dialog's text view. setCoins stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * writes the text when bit 0x1 or the invalidate-all bit 0x2 is set. The constructor maps three
 * slots: the root, the text view and, by ID, the accept button given to the base class.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the reward dialog: the coins go into their text.
 */
public class DialogRewardAcceptBindingImpl extends DialogRewardAcceptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The accept button has no binding expression, so it is found by ID and placed in slot 2.
        sViewsWithIds.put(R.id.btn_accept, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogRewardAcceptBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slots: 0 root, 1 coins text, 2 accept button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogRewardAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even if setCoins was never called.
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
        // Only BR.coins is accepted; a non-String value makes the cast throw.
        if (BR.coins == variableId) {
            setCoins((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCoins(@Nullable String coins) {
        this.mCoins = coins;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the scheduled pass updates the text.
        notifyPropertyChanged(BR.coins);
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
        // 0x3 is the coins bit plus invalidate-all, so flags of 0x1, 0x2 or 0x3 all rewrite the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            String coins = mCoins;
            mboundView1.setText(coins);
        }
    }

    /**
     * Replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coins
        flag 1 (0x2L): null
    flag mapping end*/
}
