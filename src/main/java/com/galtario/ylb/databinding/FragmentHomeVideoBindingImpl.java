/*
 * Concrete binding for the home video layout. mapBindings finds the root FrameLayout plus a
 * content container, an inner frame and a progress bar, which the constructor hands to the base.
 * setViewModel stores a VideoViewModel, sets dirty bit 0x1, notifies BR.viewModel and schedules a
 * rebind, while invalidateAll uses bit 0x2. executeBindings clears the flags and reads the view
 * model but writes nothing to the views.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class FragmentHomeVideoBindingImpl extends FragmentHomeVideoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.viewLoading, 3);
    }

    public FragmentHomeVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes no local field count. The views are passed in slot order 1
        // to 3, matching sViewsWithIds.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.viewModel, and other IDs return false. A non-null value that is not a
        // VideoViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.video.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.video.VideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observed object never schedules a rebind of this layout.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.video.VideoViewModel viewModel = mViewModel;
    }
    // No caller runs it; the view model loads on its own.
    @Override
    public final void loadData() {
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
