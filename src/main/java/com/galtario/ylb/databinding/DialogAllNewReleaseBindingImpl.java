/*
 * Fills in the new-release dialog binding so that the version name text follows the release
 * response. The constructor finds five views, clears the version text's tag and marks a full
 * refresh. setRelease, called directly or by variable id, marks bit 0x1 and queues a rebind.
 * executeBindings then reads the version name from the current release and writes it, or null when
 * there is no release. The buttons and progress bar are only located.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.NewReleaseResponse;

/**
 * Binds the new release dialog: the release gives the version name text.
 */
public class DialogAllNewReleaseBindingImpl extends DialogAllNewReleaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Progress bar at slot 2, download at slot 3, cancel at slot 4. The version text sits at
        // slot 1 by binding tag and the root at slot 0.
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }

    public DialogAllNewReleaseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogAllNewReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // versionName is the superclass field filled from slot 1, so its tag can be cleared only
        // after super returns.
        this.versionName.setTag(null);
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
        // Only BR.release is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.release == variableId) {
            setRelease((NewReleaseResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRelease(@Nullable NewReleaseResponse release) {
        this.mRelease = release;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.release);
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
        // Either the release bit or the full-refresh bit triggers the update, e.g. 0x1 & 0x3 = 1
        // after setRelease.
        if ((dirtyFlags & 0x3L) != 0) {
            NewReleaseResponse release = mRelease;
            // Stays null when no release is set, so the view gets null text instead of failing on
            // a null release.
            String versionNameText = null;
            if (release != null) {
                versionNameText = release.getVersionName();
            }
            this.versionName.setText(versionNameText);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): release
        flag 1 (0x2L): null
    flag mapping end*/
}
