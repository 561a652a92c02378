/*
 * Binds the version string to the version text view. setVersion stores the string, sets dirty bit
 * 0x1, notifies observers of the version property and schedules a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock, then writes the current
 * string into the text view whenever any bit was set.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class FragmentSettingsAboutBindingImpl extends FragmentSettingsAboutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.versionText, 2);
        // Slots 1 to 3 hold the toolbar, version text and entry list; slot 0 is the root.
        sViewsWithIds.put(R.id.entryList, 3);
    }

    public FragmentSettingsAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSettingsAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. Because this is an assignment, it replaces any
            // pending 0x1.
            mDirtyFlags = 0x2L;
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
        if (BR.version == variableId) {
            // A value that is not a String throws ClassCastException here; null is accepted.
            setVersion((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVersion(@Nullable String version) {
        this.mVersion = version;
        synchronized(this) {
            // ORs in the version bit, so a pending full rebind stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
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
        String version = mVersion;
        // Either bit causes the write. For example, after setVersion("abc") the flags are 0x1, so
        // the text becomes abc. A second pass with flags 0 leaves the text alone.
        if (dirtyFlags != 0) {
            this.versionText.setText(version);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
