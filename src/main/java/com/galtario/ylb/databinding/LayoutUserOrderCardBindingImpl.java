/*
 * Binds an order card: five clickable text views inside a MaterialCardView, with no observed data.
 * Each of the five listener setters stores its listener, ORs its own bit into mDirtyFlags,
 * notifies its property id and requests a rebind; setVariable maps the numeric ids to those
 * setters. executeBindings copies and clears the flags. On the full-rebind bit it sets end
 * drawables on all five views, and it reattaches through ViewClickBinder only the listeners whose
 * own bit or the full bit is set.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtario.ylb.R;

public class LayoutUserOrderCardBindingImpl extends LayoutUserOrderCardBinding {

    /**
     * Gives the two views that have ids but no expressions slots 6 and 7 of the 8-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.horizontalStartLine, 6);
        sViewsWithIds.put(R.id.topBarrier, 7);
    }

    @NonNull
    public final android.widget.TextView statusView;

    public LayoutUserOrderCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 8 slots: the card at 0, statusView at 1, the four other text views at 2 to
        // 5, and the id-mapped views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutUserOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 0, 2, 3 and 4 go to the base class in that order; statusView, slot 1, is kept
        // as a field here.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // initialize components
        android.view.View boundView7 = (android.view.View) bindings[7];
        android.widget.TextView boundView6 = (android.widget.TextView) bindings[6];
        // Clears the layout tag on each bound view once it has been resolved to its slot.
        this.actionView.setTag(null);
        this.cardView.setTag(null);
        this.secondaryView.setTag(null);
        this.detailView.setTag(null);
        this.tertiaryView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        setRootTag(root);
        // The first pass therefore sets all drawables and all five listeners, passing null for any
        // listener not yet set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20. That is the only bit that sets drawables,
                // and every listener mask includes it.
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
        // Ids 41, 82, 81, 79 and 80 go to the status, detail, tertiary, action and secondary
        // setters. An unknown id returns false and changes nothing, and a value that is not an
        // OnClickListener throws ClassCastException.
        if (41 == variableId) {
            setStatusClickListener((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setDetailClickListener((android.view.View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setTertiaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatusClickListener(@Nullable android.view.View.OnClickListener StatusClickListener) {
        // Null may be stored, and the next pass passes that null to ViewClickBinder.bind for
        // statusView.
        this.mStatusClickListener = StatusClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setDetailClickListener(@Nullable android.view.View.OnClickListener DetailClickListener) {
        this.mDetailClickListener = DetailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public final void setTertiaryClickListener(@Nullable android.view.View.OnClickListener TertiaryClickListener) {
        this.mTertiaryClickListener = TertiaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public final void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable or LiveData is registered, so no slot can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot and clear under the lock; setters running during the pass set new bits
            // and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener statusClickListener = mStatusClickListener;
        android.view.View.OnClickListener detailClickListener = mDetailClickListener;
        android.view.View.OnClickListener tertiaryClickListener = mTertiaryClickListener;
        android.view.View.OnClickListener actionClickListener = mActionClickListener;
        android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;

        // Only the full-rebind bit sets the drawables, so changing a listener never reloads them.
        if ((dirtyFlags & 0x20L) != 0) {

                app.ui.dialog2.AppUtils.setEndDrawableWithPadding(this.actionView, androidx.appcompat.content.res.AppCompatResources.getDrawable(actionView.getContext(), 2131231651));
                app.ui.dialog2.AppUtils.setEndDrawableWithPadding(this.secondaryView, androidx.appcompat.content.res.AppCompatResources.getDrawable(secondaryView.getContext(), 2131231595));
                app.ui.dialog2.AppUtils.setEndDrawableWithPadding(this.detailView, androidx.appcompat.content.res.AppCompatResources.getDrawable(detailView.getContext(), 2131231653));
                app.ui.dialog2.AppUtils.setEndDrawableWithPadding(this.tertiaryView, androidx.appcompat.content.res.AppCompatResources.getDrawable(tertiaryView.getContext(), 2131231652));
                app.ui.dialog2.AppUtils.setEndDrawable(this.statusView, androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), 2131231190));
        }
        // Each mask is one listener bit plus 0x20. For example 0x28 = action 0x8 + full 0x20:
        // after setActionClickListener the flags are 0x8, 0x8 & 0x28 is nonzero, and 0x8 & 0x30 is
        // zero, so only actionView is rebound.
        if ((dirtyFlags & 0x28L) != 0) {

            clickbinding.ViewClickBinder.bind(actionClickListener, this.actionView);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            clickbinding.ViewClickBinder.bind(secondaryClickListener, this.secondaryView);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            clickbinding.ViewClickBinder.bind(detailClickListener, this.detailView);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            clickbinding.ViewClickBinder.bind(tertiaryClickListener, this.tertiaryView);
        }
        // 0x21 = status bit 0x1 + full 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            clickbinding.ViewClickBinder.bind(statusClickListener, this.statusView);
        }
    }
    // dirty flag: one bit per click listener (0x1 to 0x10), 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
