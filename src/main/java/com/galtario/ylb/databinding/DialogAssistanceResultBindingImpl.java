/*
 * Attaches the close listener to the sheet's close image through the dirty-bit cycle. Setting the
 * listener marks bit 0x1 and queues a rebind, and invalidateAll marks the full-refresh bit 0x2.
 * executeBindings installs the current listener on the image when either bit is set. The title and
 * result views are only located, so callers fill their text.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the assist result sheet: the close listener goes to the close button.
 */
public class DialogAssistanceResultBindingImpl extends DialogAssistanceResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title at slot 2 and result at slot 3; the close image is at slot 1 by binding tag.
        sViewsWithIds.put(R.id.tv_result_title, 2);
        sViewsWithIds.put(R.id.result, 3);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogAssistanceResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAssistanceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The close image lives only in this subclass; the superclass exposes no field for it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // The variable id is BR.onCloseClickListener, not one named after closeListener; other ids
        // return false.
        if (BR.onCloseClickListener == variableId) {
            setCloseListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCloseListener(@Nullable OnClickListener closeListener) {
        this.mCloseListener = closeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This also runs after invalidateAll, so if no listener was set, null is installed and the
        // image has no click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListener closeListener = mCloseListener;
            mboundView1.setOnClickListener(closeListener);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
