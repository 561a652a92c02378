/*
 * Creates the search screen binding. mapBindings collects the root LinearLayout into slot 0 and
 * seven views found by id into slots 1 to 7. The private constructor passes those slots to the
 * base fields in that order. There are no variables, so a pass only clears the single dirty flag
 * that invalidateAll sets.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;

public class FragmentTheatreSearchBindingImpl extends FragmentTheatreSearchBinding {

    /**
     * Slot numbers must match the cast order in the private constructor; swapping two entries
     * would cast a view to the wrong type and throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.searchAllButton, 6);
        sViewsWithIds.put(R.id.historyButton, 7);
    }

    public FragmentTheatreSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 8 covers slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTheatreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag; it sets flag 0x1 and asks for a pass to be scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because there is no variable id to match.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so hasPendingBindings turns false as
        // soon as the pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
