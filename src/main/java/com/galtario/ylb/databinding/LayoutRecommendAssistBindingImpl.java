/*
 * Generated binding for a layout with a title, a description and a RecyclerView. The public
 * constructor maps the inflated tree into an array and the private one hands three entries to the
 * base class. invalidateAll then sets the single dirty bit and asks for a rebind.
 * hasPendingBindings reports that bit, and executeBindings clears it without touching any view.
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

import com.galtario.ylb.R;

/**
 * Binds layout_recommend_assist, which has no variables: a pass only clears the pending flag.
 */
public class LayoutRecommendAssistBindingImpl extends LayoutRecommendAssistBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the named views
     * take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.assist_title, 1);
        sViewsWithIds.put(R.id.assist_desc, 2);
        sViewsWithIds.put(R.id.assist_layout_list, 3);
    }

    public LayoutRecommendAssistBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks mapBindings for 4 slots: the root plus the three ids above. The null argument means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutRecommendAssistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered for this layout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the dirty bit here makes the first frame run executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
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
          // Returns true for any id, so callers see each variable as accepted even though nothing
          // is stored.
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
