/*
 * Attaches two listeners to the deposit page: clickListener to both the certificate image and the
 * add text, and submitListener to the submit button. Each setter stores its value, sets its bit
 * (0x1 view model, 0x2 click, 0x4 submit) and requests a rebind. executeBindings then applies only
 * the listeners whose own bit or the invalidate bit 0x8 is set. The view model bit is in no mask,
 * so setting the view model alone changes no view.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;

public class FragmentTeamPayDepositBindingImpl extends FragmentTeamPayDepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 4; slots 1 to 3 are the bound views, located
        // through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public FragmentTeamPayDepositBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTeamPayDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.ImageView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((android.widget.Button) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-refresh bit, so the first pass applies both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel can be set by id; the two listeners go through their setters.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view model setter alone fires a property change; the listener setters only request a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubmitListener(@Nullable android.view.View.OnClickListener submitListener) {
        this.mSubmitListener = submitListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0xa is the click bit 0x2 with the invalidate bit 0x8. For example, after
        // setClickListener the flags are 0x2, 0x2 & 0xa is non-zero, and both views get the same
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.certImage.setOnClickListener(clickListener);
            this.certAdd.setOnClickListener(clickListener);
        }
        android.view.View.OnClickListener submitListener = mSubmitListener;
        // 0xc pairs the submit bit 0x4 with 0x8; a null listener removes the button's handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(submitListener);
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
