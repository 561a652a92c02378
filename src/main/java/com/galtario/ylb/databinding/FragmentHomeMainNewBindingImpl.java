/*
 * Concrete binding for fragment_home_main_new: it finds the layout's views once, hands them to the
 * base class, and afterwards keeps only a dirty-flag word. The public constructor calls
 * ViewDataBinding.mapBindings to walk the inflated tree into a nine-slot array. The private
 * constructor casts those slots into the base fields and schedules a first rebind. The layout has
 * no binding expressions, so executeBindings only clears the flags.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentHomeMainNewBindingImpl extends FragmentHomeMainNewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root
     * CoordinatorLayout, as the cast below shows.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297206, 1);
        sViewsWithIds.put(2131298587, 2);
        sViewsWithIds.put(2131298364, 3);
        sViewsWithIds.put(2131298202, 4);
        sViewsWithIds.put(2131298358, 5);
        sViewsWithIds.put(2131296723, 6);
        sViewsWithIds.put(2131298504, 7);
        sViewsWithIds.put(2131298184, 8);
    }

    public FragmentHomeMainNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHomeMainNewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots follow the id map, not the parameter order: for example, firstImage comes from
        // slot 6 and pager from slot 8.
        super(bindingComponent, root, ((ImageView) bindings[6]), ((ImageView) bindings[1]), ((ViewPager2) bindings[8]), ((ImageView) bindings[4]), ((TextView) bindings[5]), ((EditText) bindings[3]), ((TabLayout) bindings[7]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings tests.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
