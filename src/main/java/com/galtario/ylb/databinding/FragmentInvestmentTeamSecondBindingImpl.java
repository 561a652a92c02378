/*
 * Concrete binding for the second-level team layout. mapBindings maps the root LinearLayout and
 * five views with IDs; the constructor stores them and marks the binding dirty with 0x2, and
 * setViewModel stores a TeamViewModel under bit 0x1. When executeBindings sees bit 0x2 it attaches
 * a SearchWatcher to the search field, which writes every edit into the view model's
 * teamObservable. Nothing in this binding copies the view model's value back into the field.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.TeamViewModel;

public class FragmentInvestmentTeamSecondBindingImpl extends FragmentInvestmentTeamSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    public FragmentInvestmentTeamSecondBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five views with IDs at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentInvestmentTeamSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.TeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtario.ylb.vm.user.TeamViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Bit 0x2 comes only from invalidateAll, including the constructor's call. A setViewModel
        // on its own sets only bit 0x1, so it attaches no watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two-way text of the search box: each change goes into the view model's search field.
            this.searchInput.addTextChangedListener(new SearchWatcher());
        }
    }

    private class SearchWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Reads mViewModel at edit time, so a view model set after the watcher was attached
            // still receives the text; when none is set, the edit is dropped.
            TeamViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // toString copies the Editable's current text, for example "li" after typing two
                // letters, so the view model holds a String rather than the live Editable.
                viewModel.teamObservable.set(s.toString());
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
