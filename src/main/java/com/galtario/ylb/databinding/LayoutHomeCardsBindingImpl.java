/*
 * Connects four click listeners to the four card views of a home cards layout. Each setter stores
 * its listener, ORs its own bit into mDirtyFlags under the lock and requests a pass; invalidateAll
 * sets 0x10 instead. executeBindings copies and clears the flags, then, if any bit was set,
 * applies all four stored listeners together. As a result, the order of setter calls does not
 * matter, and several setters called before one pass lead to a single update.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class LayoutHomeCardsBindingImpl extends LayoutHomeCardsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pfgCard, 1);
        sViewsWithIds.put(R.id.hotCard, 2);
        sViewsWithIds.put(R.id.yfgCard, 3);
        sViewsWithIds.put(R.id.yygCard, 4);
    }

    public LayoutHomeCardsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root LinearLayout in slot 0 and the cards in slots 1 to 4, as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutHomeCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 sits apart from the listener bits 0x1, 0x2, 0x4 and 0x8; since executeBindings
            // only tests for nonzero, it forces all four listeners to be applied.
            mDirtyFlags = 0x10L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setOnPfgClick(@Nullable View.OnClickListener onPfgClick) {
        this.mOnPfgClick = onPfgClick;
        synchronized(this) {
            // ORing keeps bits set by other setters pending; for example, calling setOnPfgClick
            // and then setOnYygClick before a pass leaves 0x1 | 0x8 = 0x9.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void setOnHotClick(@Nullable View.OnClickListener onHotClick) {
        this.mOnHotClick = onHotClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void setOnYfgClick(@Nullable View.OnClickListener onYfgClick) {
        this.mOnYfgClick = onYfgClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final void setOnYygClick(@Nullable View.OnClickListener onYygClick) {
        this.mOnYygClick = onYygClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onPfgClick = mOnPfgClick;
        View.OnClickListener onHotClick = mOnHotClick;
        View.OnClickListener onYfgClick = mOnYfgClick;
        View.OnClickListener onYygClick = mOnYygClick;
        // Any nonzero value applies all four listeners, including ones that did not change; a null
        // listener clears that card's click handler.
        if (dirtyFlags != 0) {
            this.pfgCard.setOnClickListener(onPfgClick);
            this.hotCard.setOnClickListener(onHotClick);
            this.yfgCard.setOnClickListener(onYfgClick);
            this.yygCard.setOnClickListener(onYygClick);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
