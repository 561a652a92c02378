/*
 * Binds the withdraw screen in both directions: view model fields flow into the balance, amount
 * and account views, and edits in the two inputs flow back through text watchers. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes the whole mask and clears it under the lock, then updates only the views whose bits were
 * set. Bit 0x1 is the view model, 0x2 and 0x4 are the two listeners, 0x8 is a full rebind, and
 * 0x10 upward are the three registered observable fields.
 */
package com.galtario.ylb.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.withdraw.WithdrawViewModel;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 6 to 9; slots 0 to 5 hold
        // the root and the tagged views that carry expressions.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.withdrawNumberTip, 8);
        sViewsWithIds.put(R.id.withdrawButton, 9);
    }

    public FragmentWithdrawBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields registered in executeBindings: balance, amount
        // and account.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.EditText) bindings[2]).setTag(null);
        ((android.widget.EditText) bindings[3]).setTag(null);
        ((android.widget.TextView) bindings[4]).setTag(null);
        ((android.widget.TextView) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full rebind replaces any partial mask; every test in
            // executeBindings includes 0x8.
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
        // Any id other than viewModel returns false, so the listeners can only be set through
        // their own setters.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.withdraw.WithdrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnRecordClick(@Nullable android.view.View.OnClickListener onRecordClick) {
        this.mOnRecordClick = onRecordClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOnExchangeClick(@Nullable android.view.View.OnClickListener onExchangeClick) {
        this.mOnExchangeClick = onExchangeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Local ids 0, 1 and 2 map to 0x10, 0x20 and 0x40, all inside the 0x79 mask; returning
            // true lets the base class schedule the rebind.
            mDirtyFlags |= 0x10L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.user.withdraw.WithdrawViewModel viewModel = mViewModel;
        // 0x79 combines the view model bit, the full-rebind bit and the three field bits; a
        // listener change alone (0x2 or 0x4) skips this block.
        if ((dirtyFlags & 0x79L) != 0) {
            if (viewModel != null) {
                // Registering by slot moves the observer onto the current field objects, so later
                // changes come from the new view model's fields.
                updateRegistration(0, viewModel.getBalance());
                updateRegistration(1, viewModel.getWithdrawAmount());
                updateRegistration(2, viewModel.getAccount());
                this.tvBalance.setText(viewModel.getBalance().get());
                // Writing identical text would fire the watcher, which sets the field, which
                // dirties 0x20 and rebinds again; setTextIfChanged stops that loop.
                setTextIfChanged(this.etAmount, viewModel.getWithdrawAmount().get());
                setTextIfChanged(this.etAccount, viewModel.getAccount().get());
            }
            // The watchers are added once, even while the view model is null; they read mViewModel
            // at edit time, so they follow later setViewModel calls.
            if (!mWatchersAdded) {
                mWatchersAdded = true;
                this.etAmount.addTextChangedListener(new InputWatcher(false));
                this.etAccount.addTextChangedListener(new InputWatcher(true));
            }
        }
        android.view.View.OnClickListener onRecordClick = mOnRecordClick;
        // 0xa is the record-listener bit plus the full-rebind bit, so the listener, even a null
        // one, is applied on the first pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvRecord.setOnClickListener(onRecordClick);
        }
        android.view.View.OnClickListener onExchangeClick = mOnExchangeClick;
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvExchange.setOnClickListener(onExchangeClick);
        }
    }

    private boolean mWatchersAdded;

    /**
     * Null becomes an empty string, and the text is written only when its characters differ, which
     * also leaves the cursor where the user put it.
     */
    private static void setTextIfChanged(TextView view, @Nullable String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /** Writes the edited amount or account back into the view model. */
    private class InputWatcher implements TextWatcher {
        private final boolean account;

        InputWatcher(boolean account) {
            this.account = account;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made before a view model is bound stay only in the view.
            if (mViewModel == null) {
                return;
            }
            if (account) {
                mViewModel.getAccount().set(s.toString());
            } else {
                mViewModel.getWithdrawAmount().set(s.toString());
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
