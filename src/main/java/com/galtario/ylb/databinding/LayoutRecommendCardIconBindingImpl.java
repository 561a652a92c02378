/*
 * Generated implementation for the icon layout. setPicture and setText each store their value, OR
 * in a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * then pushes only the values that changed: the url to ImageBindingAdapter and the text to the
 * TextView adapter. setVariable routes BR.text alone and returns false for other ids.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtario.ylb.BR;

import image.ImageBindingAdapter;

/**
 * Binds one function icon: flag 0x1 is the picture, 0x2 the text, 0x4 a full refresh. The
 * picture has no BR id, so only its setter reaches it.
 */
public class LayoutRecommendCardIconBindingImpl extends LayoutRecommendCardIconBinding {

    public LayoutRecommendCardIconBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 3 slots: the root and the two tagged views. Both maps are null, so the views
        // are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutRecommendCardIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once mapping is done, so the views keep no leftover tag.
        this.iconImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 overlaps both masks in executeBindings (0x5 and 0x6), so a full refresh
                // rewrites both views.
                mDirtyFlags = 0x4L;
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
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPicture(@Nullable String picture) {
        this.mPicture = picture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the text notifies property listeners, because it alone has a BR id.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter that runs during the pass then
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picture = mPicture;
        String text = mText;

        // Example: after setText alone the flags are 0x2. Since 0x2 & 0x5 is 0, the image is not
        // reloaded. Since 0x2 & 0x6 is 0x2, the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.setImageUrl(this.iconImage, picture);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
