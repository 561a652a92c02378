/*
 * Binds the reward screen. The constructor maps a fourteen-slot bindings array and hands ten views
 * to the parent. Three setters each store a value and set their own dirty bit: primary listener
 * 0x1, secondary listener 0x2, label 0x4. Bit 0x8 is set only by invalidateAll. executeBindings
 * snapshots and clears the bits, then updates only the views whose bits are set. The end drawable
 * on the primary button is therefore applied only after a full invalidation.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.ui.view.NavigationBarStubView;

import app.ui.dialog2.AppUtils;

public class FragmentUserRewardBindingImpl extends FragmentUserRewardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view ids map to slots 5 to 13. Slots 1 to 4 are not listed here, yet they are
        // filled and then have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296592, 5);
        sViewsWithIds.put(2131298587, 6);
        sViewsWithIds.put(2131297195, 7);
        sViewsWithIds.put(2131298306, 8);
        sViewsWithIds.put(2131298309, 9);
        sViewsWithIds.put(2131298303, 10);
        sViewsWithIds.put(2131298304, 11);
        sViewsWithIds.put(2131297272, 12);
        sViewsWithIds.put(2131298090, 13);
    }

    public FragmentUserRewardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fourteen slots: the root ConstraintLayout in slot 0, then slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentUserRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in index order. For example, slot 1
        // becomes primaryCard and slot 9 becomes fansList.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        // views without a field; the casts only check their types
        ImageView backgroundImage = (ImageView) bindings[5];
        Space space = (Space) bindings[7];
        NavigationBarStubView navigationBarStub = (NavigationBarStubView) bindings[13];
        MaterialCardView secondaryCard = (MaterialCardView) bindings[9];
        // Clears the tags on the views that executeBindings writes to.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.primaryCard.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all bits. This narrows them to 0x8, so the
        // first pass runs every branch, since each mask below includes 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with 0x8 alone. Every branch in executeBindings tests a
                // mask containing 0x8, so all of them run.
                mDirtyFlags = 0x8L;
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
        // Routes id 63 to the primary listener, 53 to the secondary listener and 37 to the label.
        // These are the same ids the setters pass to notifyPropertyChanged. An unknown id returns
        // false, and the value passed is ignored.
        boolean variableSet = true;
        if (63 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the label, ORs in 0x4 under the lock, notifies property 37, then requests a rebind.
     * Because the flag is ORed, earlier pending bits survive.
     */
    @Override
    public final void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        // Sets bit 0x2. Only the 0xa branch in executeBindings reacts to it.
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public final void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        // Sets bit 0x1. It drives both the primary button and the primary card listeners.
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. The fields are read after this point, so a
        // setter that runs meanwhile leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.String label = this.label;

        // 0x9 is bit 0x1 or bit 0x8. For example, after only setPrimaryClickListener the flags are
        // 0x1, so this branch runs and the 0x8, 0xa and 0xc branches are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                    // The same listener goes on both the button and the card, so tapping either
                    // one runs it. A null listener clears both.
                    this.primaryButton.setOnClickListener(primaryClickListener);
                    this.primaryCard.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // Runs only when bit 0x8 is set, that is, after invalidateAll. Setting a
                    // listener or the label leaves the drawable as it is.
                    AppUtils.setEndDrawable(this.primaryButton, AppCompatResources.getDrawable(this.primaryButton.getContext(), 2131231606));
        }
        // 0xa is bit 0x2 or bit 0x8. The secondary button is updated when its listener is set or
        // on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                    this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        // 0xc is bit 0x4 or bit 0x8. For example, after setLabel alone the flags are 0x4, and only
        // this branch runs. A null label is passed through to the text view.
        if ((dirtyFlags & 0xcL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): secondaryClickListener
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
