/*
 * Keeps the notice dialog's three inputs, a notice string and two click listeners, in step with
 * its views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits, and touches only the views whose own bit, or
 * the invalidate-all bit 0x8, is set. The constructor maps five views from the inflated root,
 * keeps the text view, button and image it writes, and hands the confirm button to the base class.
 * It ends with invalidateAll, so the first pass writes every view; flag reads and writes happen
 * under the instance lock.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the notice dialog: the notice goes into its text, the two listeners to the cancel and close buttons.
 */
public class DialogHomeNoticeBindingImpl extends DialogHomeNoticeBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by ID; confirm goes to slot 4, after the
        // root and the three bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public DialogHomeNoticeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 the text, 2 the button, 3 the image, 4 the confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogHomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes the text and both listeners even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone matches all three masks in executeBindings (0x9,
            // 0xa, 0xc), so bits already set would add nothing.
            mDirtyFlags = 0x8L;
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
        // Returns true only for the three known IDs; any other ID returns false and the value is
        // ignored, and a value of the wrong type makes the cast throw.
        if (BR.noticeText == variableId) {
            setNotice((String) variable);
            return true;
        }
        // onCloseListener feeds the cancel listener, which executeBindings puts on the button in
        // slot 2.
        if (BR.onCloseListener == variableId) {
            setCancelListener((OnClickListener) variable);
            return true;
        }
        if (BR.onCloseClickListener == variableId) {
            setCloseListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotice(@Nullable String notice) {
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noticeText);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable OnClickListener cancelListener) {
        this.mCancelListener = cancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCloseListener);
        super.requestRebind();
    }

    @Override
    public void setCloseListener(@Nullable OnClickListener closeListener) {
        this.mCloseListener = closeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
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
            // Reading and clearing together under the lock means a setter running at the same
            // moment either lands in this pass or leaves its bit for the next; none is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setCancelListener alone the flags are 0x2; 0x2 & 0x9 is 0, so the text is
        // skipped, 0x2 & 0xa is nonzero, so the button gets the listener, and 0x2 & 0xc is 0, so
        // the image is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            String notice = mNotice;
            mboundView1.setText(notice);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            OnClickListener cancelListener = mCancelListener;
            // A null listener clears the one set before.
            mboundView2.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            OnClickListener closeListener = mCloseListener;
            mboundView3.setOnClickListener(closeListener);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): cancelListener
        flag 2 (0x4L): closeListener
        flag 3 (0x8L): null
    flag mapping end*/
}
