/*
 * Maps the five friend-page views by id and wires one direction of data flow: text typed into
 * etUserCode is written into the model's giveTarget. No view is filled from the model, so
 * executeBindings only clears the pending flags and onFieldChange ignores every field. setVm still
 * sets flag 0x1 and requests a rebind, and invalidateAll sets 0x2, so hasPendingBindings stays
 * accurate until a pass runs.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.GiveGbnViewModel;

public class FragmentGbnFriendsBindingImpl extends FragmentGbnFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view has an id entry here; slot 0 is the root LinearLayout, which gives six
        // slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtTopBar, 1);
        sViewsWithIds.put(R.id.btnFind, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.etUserCode, 5);
    }

    public FragmentGbnFriendsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGbnFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout reads from an observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Two-way: the typed user code goes to vm.giveTarget.
        this.etUserCode.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // mVm is read at each edit rather than when the listener is built, so whichever
                // model is set at typing time receives the text; with no model, the edit is
                // dropped.
                if (mVm != null) {
                    // Each edit writes the whole current string, so typing "a" then "b" sets "a"
                    // and then "ab".
                    mVm.getGiveTarget().set(s.toString());
                }
            }
        });
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the listener is attached; with mVm still null, this first pass changes
        // nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under BR.vm that is not a GiveGbnViewModel throws ClassCastException from the
        // cast; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.galtario.ylb.vm.game.GiveGbnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtario.ylb.vm.game.GiveGbnViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
