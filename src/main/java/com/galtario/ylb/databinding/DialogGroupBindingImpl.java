/*
 * Binds the group dialog with three dirty bits: 0x1 for the image url, 0x2 for the close listener
 * and 0x4 for a full rebind. Setters store the value, set their bit, notify observers and schedule
 * a rebind. executeBindings then starts a Coil image load into the second image when the url bit
 * or the full bit is set, and sets the close listener on the first image when its own bit or the
 * full bit is set.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import coil.Coil;
import coil.request.ImageRequest;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the group dialog: the image url is loaded into the image, the close listener goes to the close button.
 */
public class DialogGroupBindingImpl extends DialogGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Slot 0 is the root, and slots 1 and 2 are the two bound images,
     * which fits the array size of 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Gets the close listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The target of each image request.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogGroupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the layout's tag on the image once it has been captured; the next line does the
        // same for the second image.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks below, so the image is requested again and the listener is
            // reassigned.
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
        // Any id other than imgUrl or onCloseClickListener returns false.
        if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
            return true;
        }
        // The close listener is exposed under the BR id onCloseClickListener, which
        // setCloseListener also notifies.
        if (BR.onCloseClickListener == variableId) {
            setCloseListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImgUrl(@Nullable String imgUrl) {
        this.mImgUrl = imgUrl;
        synchronized(this) {
            // Set under the lock that executeBindings uses when it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    public void setCloseListener(@Nullable OnClickListener closeListener) {
        this.mCloseListener = closeListener;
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
        // Takes the mask and zeroes it atomically, so changes made while binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the url bit 0x1 plus the full bit 0x4. A change to the listener alone (mask 0x2)
        // skips this branch and does not reload the image.
        if ((dirtyFlags & 0x5L) != 0) {
            String imgUrl = mImgUrl;
            // Each pass enqueues a new request on Coil's image loader for this view's context,
            // targeting this image. The url goes to data unchanged, null included, and the load
            // finishes asynchronously.
            Coil.imageLoader(mboundView2.getContext()).enqueue(
                new ImageRequest.Builder(mboundView2.getContext()).data(imgUrl).target(mboundView2).build());
        }
        // 0x6 is the listener bit 0x2 plus 0x4; setting only the url (0x1) leaves the listener
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListener closeListener = mCloseListener;
            mboundView1.setOnClickListener(closeListener);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): closeListener
        flag 2 (0x4L): null
    flag mapping end*/
}
