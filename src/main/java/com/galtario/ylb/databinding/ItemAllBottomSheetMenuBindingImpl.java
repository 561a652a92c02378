/*
 * Binds a bottom-sheet menu row from two Integer variables. Each setter stores its value, sets its
 * own dirty bit (0x1 for visibility, 0x2 for title) and requests a rebind; the constructor's
 * invalidateAll sets 0x4 for the first full pass. executeBindings does not check which bit is set:
 * any nonzero mask reapplies both the root visibility and the title.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class ItemAllBottomSheetMenuBindingImpl extends ItemAllBottomSheetMenuBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleText is found by its id and placed in slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.titleText, 1);
    }

    public ItemAllBottomSheetMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAllBottomSheetMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisibility(@Nullable Integer visibility) {
        this.mVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable Integer title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer visibility = mVisibility;
        Integer title = mTitle;
        if (dirtyFlags != 0) {
            // A null visibility falls back to View.VISIBLE; otherwise the Integer goes straight to
            // setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
            getRoot().setVisibility(visibility != null ? visibility : View.VISIBLE);
            // The title is a string resource id: unboxing selects setText(int), which looks the
            // string up. Null or 0 clears the text instead, since 0 is never a valid resource id.
            if (title != null && title != 0) {
                this.titleText.setText(title);
            } else {
                this.titleText.setText(null);
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
