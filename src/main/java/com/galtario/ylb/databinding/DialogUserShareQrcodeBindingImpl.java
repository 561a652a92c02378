/*
 * Concrete binding for the invite QR share dialog. The constructor maps an eight-slot array,
 * passes seven id'd views and the root to the parent, and schedules a full bind. The profile
 * arrives through setProfile or through setVariable with BR.user. Each rebind with bit 0x1 or 0x2
 * set writes the profile's invite code into the invite code text, or clears it when no profile is
 * set. No other view receives a bound value.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.widget.ContentTextView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.ProfileResponse;

/**
 * Binds the invite QR share dialog. The profile gives the poster's invite code.
 */
public class DialogUserShareQrcodeBindingImpl extends DialogUserShareQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from these ids and slot 0 is the root, which gives the eight slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_invite_direction, 2);
        sViewsWithIds.put(R.id.pb_save_permission, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.tv_invite_code, 5);
        sViewsWithIds.put(R.id.btn_share_friend, 6);
        sViewsWithIds.put(R.id.btn_share_timeline, 7);
    }

    public DialogUserShareQrcodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogUserShareQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. Back is slot 1,
        // the progress bar slot 3, the root slot 0 and the directions slot 2, followed by slots 4
        // to 7 in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (app.widget.ContentTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The profile is accepted under the id BR.user, so anything that sets it by id must use
        // that constant. Any other id is refused with false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setProfile((ProfileResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable ProfileResponse profile) {
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
        ProfileResponse profile = mProfile;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null profile clears the text through setText(null). Otherwise the code is read
            // through getRewardInfo() on the profile. Example: setProfile(p) ORs 0x1 into the
            // flags, and the next pass shows p's invite code.
            this.tvInviteCode.setText(profile == null ? null : profile.getRewardInfo().getInviteCode());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
