/*
 * Binds the team page. The profile card included inside the ConstraintLayout in slot 1 gets its
 * own binding, and the search box writes its text into the view model. setViewModel stores the
 * model and sets bit 0x1, while invalidateAll sets 0x2. On a full refresh, executeBindings
 * attaches the search watcher, and every pass runs the card's pending bindings.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.TeamViewModel;

public class FragmentUserTeamBindingImpl extends FragmentUserTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include entry places the profile card's binding in slot 2 below the
        // layout in slot 1, and the ids fill slots 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_team_profile_card"},
            new int[] {2},
            new int[] {0x7f0c01c9});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.tabScroll, 7);
        sViewsWithIds.put(R.id.tabContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.gmvCl, 11);
        sViewsWithIds.put(R.id.rewardPollLayout, 12);
        sViewsWithIds.put(R.id.emptyTv, 13);
    }

    public FragmentUserTeamBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (LayoutTeamProfileCardBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Links the card to this binding, so rebind requests from the card pass through this one.
        setContainedBinding(this.profileCard);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones and created mSearchWatcher.
        // This call overwrites the flags with 0x2, so the first pass attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the card too means a full refresh redraws the included profile as well.
        profileCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card's pending work counts as this binding's own.
        if (profileCard.hasPendingBindings()) {
            return true;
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
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, which fails the 0x2 test in executeBindings, so the watcher is
            // not attached again; it still reads the new model on the next edit.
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
        // Only a full refresh reaches this. Removing first keeps the same watcher from being
        // registered twice when invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two-way text of the search box: each change goes into the view model's search field.
            this.searchInput.removeTextChangedListener(mSearchWatcher);
            this.searchInput.addTextChangedListener(mSearchWatcher);
        }
        // Runs the card's pending bindings in the same pass, whatever flags were set.
        executeBindingsOn(profileCard);
    }

    /**
     * Reads the binding's current viewModel on every edit, so one watcher instance serves across
     * view-model changes.
     */
    private class SearchWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            TeamViewModel viewModel = FragmentUserTeamBindingImpl.this.viewModel;
            // With no view model set, typed text is stored nowhere; later edits go through once
            // one is set, but earlier text is not replayed.
            if (viewModel != null) {
                viewModel.teamObservable.set(s.toString());
            }
        }
    }

    /**
     * One instance for the binding's life, so the remove and add calls in executeBindings always
     * refer to the same object.
     */
    private final SearchWatcher mSearchWatcher = new SearchWatcher();
    private long mDirtyFlags = 0xffffffffffffffffL;
}
