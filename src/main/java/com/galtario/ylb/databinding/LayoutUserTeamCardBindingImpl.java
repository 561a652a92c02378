/*
 * Binds a team card: five clickable text views in a MaterialCardView, with no observed data.
 * setVariable routes five ids to listener state, and each listener owns one dirty bit: primary
 * 0x1, invite 0x2, member 0x4, copy 0x8, edit 0x10. executeBindings copies and clears the flags
 * and calls setOnClickListener only on views whose own bit or the full-rebind bit 0x20 is set.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUserTeamCardBindingImpl extends LayoutUserTeamCardBinding {

    public LayoutUserTeamCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots and no id map: the card at 0 and text views at 1 to 5, all of them passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LayoutUserTeamCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0, 1, 2, 3 and 5 go to the base class in that order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // initialize components
        this.editView.setTag(null);
        this.cardView.setTag(null);
        this.memberView.setTag(null);
        this.inviteView.setTag(null);
        this.primaryView.setTag(null);
        this.copyView.setTag(null);
        setRootTag(root);
        // The first pass attaches all five listeners, passing null for any not yet set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every listener mask includes.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The primary listener has no setter; this branch stores it, sets 0x1, notifies id 60 and
        // requests a rebind, the same steps the setters below take.
        if (60 == variableId) {
            this.mPrimaryClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        }
        else if (75 == variableId) {
            setInviteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setMemberClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setCopyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setEditClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null may be stored, and passing null removes editView's listener on the next pass.
     */
    public final void setEditClickListener(@Nullable android.view.View.OnClickListener EditClickListener) {
        this.mEditClickListener = EditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public final void setCopyClickListener(@Nullable android.view.View.OnClickListener CopyClickListener) {
        this.mCopyClickListener = CopyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public final void setMemberClickListener(@Nullable android.view.View.OnClickListener MemberClickListener) {
        this.mMemberClickListener = MemberClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public final void setInviteClickListener(@Nullable android.view.View.OnClickListener InviteClickListener) {
        this.mInviteClickListener = InviteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no slot can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any setter call made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener inviteClickListener = mInviteClickListener;
        android.view.View.OnClickListener memberClickListener = mMemberClickListener;
        android.view.View.OnClickListener copyClickListener = mCopyClickListener;
        android.view.View.OnClickListener editClickListener = mEditClickListener;

        // 0x30 = edit 0x10 + full 0x20. For example, after setCopyClickListener the flags are 0x8:
        // only 0x28 matches, and 0x30, 0x24, 0x22 and 0x21 each give zero, so only copyView is
        // rebound.
        if ((dirtyFlags & 0x30L) != 0) {

            this.editView.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.memberView.setOnClickListener(memberClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.inviteView.setOnClickListener(inviteClickListener);
        }
        // 0x21 = primary 0x1 + full 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            this.primaryView.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.copyView.setOnClickListener(copyClickListener);
        }
    }
    // dirty flag: one bit per click listener (0x1 to 0x10), 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
