/*
 * Concrete binding for the web-view layout: it finds the three views by id, tags the root and then
 * does no data-binding work. Its dirty-flag state only records that a rebind is pending.
 * executeBindings clears that state without touching any view, and setVariable rejects every
 * variable id.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class FragmentCommonWebviewBindingImpl extends FragmentCommonWebviewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * LinearLayout, so the array size 4 in the constructor covers the root plus these three views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.mpb, 3);
    }

    public FragmentCommonWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending by overwriting the all-ones initial value with 0x1, then
        // schedules a binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Always false, because the layout declares no variables and every id is reported as not
        // handled.
        variableSet = false;
        return variableSet;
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
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
