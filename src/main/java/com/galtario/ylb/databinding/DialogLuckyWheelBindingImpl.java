/*
 * Applies the lucky wheel dialog's two click listeners to its start button and close image. Each
 * setter stores the listener in the base field, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and sets only the listeners whose bit,
 * or the invalidate-all bit 0x4, is on. The constructor finds five views: the root, the two bound
 * views and, by ID, the wheel and the tips text handed to the base class.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.ui.view.luckWheel.view.WheelSurfView;

/**
 * Binds the lucky wheel dialog: the start and close listeners go to their buttons.
 */
public class DialogLuckyWheelBindingImpl extends DialogLuckyWheelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Wheel and tips have no binding expression, so they are found by ID and placed in slots 3
        // and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_surf_view, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView1;

    public DialogLuckyWheelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 root, 1 start button, 2 close image, 3 wheel, 4 tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order is tips then wheel, hence slots 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.galtario.ylb.ui.view.luckWheel.view.WheelSurfView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass applies both listeners, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // onLotteryClickListener is the variable ID for the start listener; unknown IDs return
        // false and leave all state alone.
        if (BR.onLotteryClickListener == variableId) {
            setStartClick((OnClickListener) variable);
            return true;
        }
        if (BR.onCloseClickListener == variableId) {
            setCloseClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStartClick(@Nullable OnClickListener startClick) {
        this.mStartClick = startClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property hear of the change before the scheduled pass updates the
        // button.
        notifyPropertyChanged(BR.onLotteryClickListener);
        super.requestRebind();
    }

    @Override
    public void setCloseClick(@Nullable OnClickListener closeClick) {
        this.mCloseClick = closeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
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
            // Taken and cleared in one locked step, so a concurrent setter's bit is kept for this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the start bit plus invalidate-all; flags of 0x2 from setCloseClick give 0x2 & 0x5
        // = 0, so only the close image is redone.
        if ((dirtyFlags & 0x5L) != 0) {
            OnClickListener startClick = mStartClick;
            mboundView1.setOnClickListener(startClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListener closeClick = mCloseClick;
            mboundView2.setOnClickListener(closeClick);
        }
    }

    /**
     * Replaced by 0x4 in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startClick
        flag 1 (0x2L): closeClick
        flag 2 (0x4L): null
    flag mapping end*/
}
