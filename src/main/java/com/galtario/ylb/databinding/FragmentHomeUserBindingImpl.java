/*
 * Concrete binding for fragment_home_user that passes the user view model into the profile card
 * and sets the click listener on avatarImage. In mDirtyFlags, 0x8 stands for the view model, 0x10
 * for the listener and 0x20 for a full invalidate. Each setter sets its bit, notifies and requests
 * a rebind, and executeBindings applies only what is dirty. Invalidation, pending checks,
 * lifecycle owner and each binding pass are forwarded to all three included card bindings, so they
 * refresh along with this one.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtario.ylb.vm.user.UserViewModel;

public class FragmentHomeUserBindingImpl extends FragmentHomeUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, a ConstraintLayout, holds the three includes; their bindings fill slots 3, 4 and
        // 5 in the order profile, order, personal.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_profile_card", "layout_user_order_card", "layout_user_personal_card"},
            new int[] {3, 4, 5},
            new int[] {2131493330, 2131493328, 2131493329});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the FrameLayout exposed as rootLayout.
        sViewsWithIds.put(2131296581, 6);
    }

    public FragmentHomeUserBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeUserBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // refreshLayout is slot 0, the root, and avatarImage is slot 2; slot 1 is only untagged,
        // not kept.
        super(bindingComponent, root, ((FrameLayout) bindings[6]), ((LayoutUserOrderCardBinding) bindings[4]), ((LayoutUserPersonalCardBinding) bindings[5]), ((LayoutUserProfileCardBinding) bindings[3]), ((SwipeRefreshLayout) bindings[0]), ((ImageView) bindings[2]));
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each included binding is registered as a child, so it is rebound together with this one.
        setContainedBinding(this.orderCard);
        setContainedBinding(this.personalCard);
        setContainedBinding(this.profileCard);
        this.refreshLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks tested in executeBindings, so a full invalidate
                // re-applies the view model and the listener.
                mDirtyFlags = 0x20L;
        }
        profileCard.invalidateAll();
        orderCard.invalidateAll();
        personalCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cards are checked in order, stopping at the first one with pending work.
        if (profileCard.hasPendingBindings()) {
            return true;
        }
        if (orderCard.hasPendingBindings()) {
            return true;
        }
        if (personalCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 114 and 68 select the view model and the listener; any other id returns
        // false.
        if (114 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x28, so this change refreshes only the profile card's view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mOnClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x30, which re-attaches the listener to avatarImage.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the included cards is observed with the same owner.
        profileCard.setLifecycleOwner(lifecycleOwner);
        orderCard.setLifecycleOwner(lifecycleOwner);
        personalCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; only field id 0 is acted on.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeUserPersonalCard(fieldId);
            case 2 :
                return onChangeUserOrderCard(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserPersonalCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserOrderCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mOnClickListener;

        if ((dirtyFlags & 0x28L) != 0) {
                    // A null view model is passed straight through to the profile card.
                    profileCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener clears any listener already on avatarImage.
            this.avatarImage.setOnClickListener(clickListener);
        }
        // The card passes run every time, so each card's own dirty bits are applied even when this
        // binding had none.
        executeBindingsOn(profileCard);
        executeBindingsOn(orderCard);
        executeBindingsOn(personalCard);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
