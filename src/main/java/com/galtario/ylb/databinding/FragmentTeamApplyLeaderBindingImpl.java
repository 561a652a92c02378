/*
 * Binds the team-leader application form to an ApplyTeamLeaderViewModel in both directions:
 * executeBindings copies the view model's five observable strings into the five EditTexts, and an
 * InputWatcher on each EditText writes edits back. Setters and observed-field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, then updates only the views whose bits are set. A Boolean hides or shows the studio
 * certificate image, and two click listeners are attached to the reward and rule texts.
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
import androidx.databinding.ObservableField;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;

public class FragmentTeamApplyLeaderBindingImpl extends FragmentTeamApplyLeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id and given slots 9 to 11 of the
        // 12-slot array that mapBindings fills; slots 0 to 8 are the bound views.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.teamAgreementTitle, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }

    public FragmentTeamApplyLeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTeamApplyLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per ObservableField registered in
        // executeBindings with ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.EditText) bindings[1]).setTag(null);
        ((android.widget.EditText) bindings[2]).setTag(null);
        ((android.widget.EditText) bindings[3]).setTag(null);
        ((android.widget.EditText) bindings[4]).setTag(null);
        ((android.widget.EditText) bindings[5]).setTag(null);
        ((android.widget.ImageView) bindings[6]).setTag(null);
        ((android.widget.TextView) bindings[7]).setTag(null);
        ((android.widget.TextView) bindings[8]).setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings applies every view, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is the invalidate bit and every mask in executeBindings includes it, so
            // this one value refreshes all views. Bits 0x1 to 0x8 belong to the four setters, and
            // 0x20 upward to the observed fields.
            mDirtyFlags = 0x10L;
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
        // Only the view model and the studio flag can be set by id. The reward and rule listeners
        // must go through their own setters, so this returns false for their ids.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel) variable);
        }
        else if (BR.studioApplyDisable == variableId) {
            setStudioApplyDisabled((java.lang.Boolean) variable);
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
        // Unlike the listener setters, this one also fires a property change for its BR id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStudioApplyDisabled(@Nullable java.lang.Boolean studioApplyDisabled) {
        this.mStudioApplyDisabled = studioApplyDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.studioApplyDisable);
        super.requestRebind();
    }

    @Override
    public void setRewardClick(@Nullable android.view.View.OnClickListener rewardClick) {
        this.mRewardClick = rewardClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setRuleClick(@Nullable android.view.View.OnClickListener ruleClick) {
        this.mRuleClick = ruleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Each observed field gets its own bit above 0x10: local field 2 (invite tel) gives
            // 0x20 << 2 = 0x80, which the 0x3f1 mask in executeBindings picks up. Returning true
            // tells the base class to schedule a rebind.
            mDirtyFlags |= 0x20L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel viewModel = mViewModel;
        // 0x3f1 covers the view model bit 0x1, the invalidate bit 0x10 and the five field bits
        // 0x20 to 0x200.
        if ((dirtyFlags & 0x3f1L) != 0) {
            if (viewModel != null) {
                // Registering fields 0 to 4 makes later set calls on them reach onFieldChange with
                // those local ids. When the view model is null nothing is registered and the
                // EditTexts keep their current text.
                updateRegistration(0, viewModel.getName());
                updateRegistration(1, viewModel.getTel());
                updateRegistration(2, viewModel.getInviteTel());
                updateRegistration(3, viewModel.getIdCard());
                updateRegistration(4, viewModel.getEstimateMembers());
                setTextIfChanged(this.etName, viewModel.getName().get());
                setTextIfChanged(this.etTel, viewModel.getTel().get());
                setTextIfChanged(this.etInviteTel, viewModel.getInviteTel().get());
                setTextIfChanged(this.etIdCard, viewModel.getIdCard().get());
                setTextIfChanged(this.etEstimateMembers, viewModel.getEstimateMembers().get());
            }
            // Watchers are added on the first pass only. Without the flag, every rebind would
            // stack another watcher on each EditText, and each keystroke would be written back
            // several times.
            if (!mWatchersAdded) {
                mWatchersAdded = true;
                this.etName.addTextChangedListener(new InputWatcher(0));
                this.etTel.addTextChangedListener(new InputWatcher(1));
                this.etInviteTel.addTextChangedListener(new InputWatcher(2));
                this.etIdCard.addTextChangedListener(new InputWatcher(3));
                this.etEstimateMembers.addTextChangedListener(new InputWatcher(4));
            }
        }
        java.lang.Boolean studioApplyDisabled = mStudioApplyDisabled;
        if ((dirtyFlags & 0x12L) != 0) {
            // Only a Boolean that is non-null and true hides the image; null or false leaves it
            // visible.
            this.studioCertImage.setVisibility(studioApplyDisabled != null && studioApplyDisabled ? View.GONE : View.VISIBLE);
        }
        android.view.View.OnClickListener rewardClick = mRewardClick;
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is the reward bit plus the invalidate bit; a null listener clears the
            // handler.
            this.tvReward.setOnClickListener(rewardClick);
        }
        android.view.View.OnClickListener ruleClick = mRuleClick;
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 pairs the rule bit 0x8 with the invalidate bit.
            this.tvRule.setOnClickListener(ruleClick);
        }
    }

    /**
     * Set once the five watchers exist and never cleared, so the watchers stay for the life of
     * this binding.
     */
    private boolean mWatchersAdded;

    /**
     * Skipping setText when the content already matches breaks the cycle of watcher write-back,
     * field change, rebind and setText. That cycle would otherwise rerun the watcher and move the
     * cursor. A null text is shown as an empty string.
     */
    private static void setTextIfChanged(TextView view, @Nullable String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /** Writes one edited form field back into the view model. */
    private class InputWatcher implements TextWatcher {
        /**
         * Index 0 to 4 picks name, tel, invite tel, id card or estimated members; any other value
         * falls through to estimated members.
         */
        private final int field;

        InputWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made before a view model is set are not stored anywhere.
            if (mViewModel == null) {
                return;
            }
            ObservableField<String> target;
            if (field == 0) {
                target = mViewModel.getName();
            } else if (field == 1) {
                target = mViewModel.getTel();
            } else if (field == 2) {
                target = mViewModel.getInviteTel();
            } else if (field == 3) {
                target = mViewModel.getIdCard();
            } else {
                target = mViewModel.getEstimateMembers();
            }
            // Setting the field fires onFieldChange. The rebind that follows finds matching text
            // in setTextIfChanged and leaves the EditText alone.
            target.set(s.toString());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
