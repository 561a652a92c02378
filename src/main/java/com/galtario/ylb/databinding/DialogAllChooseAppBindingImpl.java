/*
 * Fills in the chooser sheet binding. The constructor locates four views, and each title change
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then copies the current title into
 * the tagged heading TextView. The introduction line and the app list are only located, so callers
 * fill them. Bit 0x2 stands for a full refresh and is what invalidateAll sets.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

/**
 * Binds the app chooser sheet: the title variable goes into the title text.
 */
public class DialogAllChooseAppBindingImpl extends DialogAllChooseAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: the introduction at slot 2 and
        // the app list at slot 3. Slots 0 and 1 hold the root and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_introduce, 2);
        sViewsWithIds.put(R.id.rv_resolved_app, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogAllChooseAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: root, title TextView, introduction, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAllChooseAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the view whose text executeBindings sets; its lookup tag is cleared once the
        // reference is held.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Lets generic code set the title by variable id; any other id is refused with false and
        // the value is ignored.
        if (BR.title == variableId) {
            setTitleText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable title hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.title);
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
        // Mask 0x3 covers both the title bit and the full-refresh bit. For example, after
        // setTitleText only 0x1 is set, and 0x1 & 0x3 = 1, so the text is updated. A null title is
        // passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            String titleText = mTitleText;
            mboundView1.setText(titleText);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): null
    flag mapping end*/
}
