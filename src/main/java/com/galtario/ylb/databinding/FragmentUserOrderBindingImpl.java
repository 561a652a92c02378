/*
 * Binds the order screen's view tree. Static tables declare one included header layout and three
 * id-looked-up views. The constructor fills a six-slot bindings array from the inflated tree,
 * hands the toolbar, tabs and pager to the parent, keeps the FrameLayout and the included header
 * binding, and then invalidates. On each pass, executeBindings applies BindingHelper.setBgDrawable
 * to the FrameLayout when flag 0x2 is dirty, then flushes the included binding. No variable value
 * is stored anywhere.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.vm.user.OrderDetailViewModel;

import helper.BindingHelper;

public class FragmentUserOrderBindingImpl extends FragmentUserOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots that mapBindings fills. setIncludes says that the view in slot 1
        // contains an include of layout_all_bg_header_new, and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_all_bg_header_new"},
            new int[] {2},
            new int[] {2131493309});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot in the bindings array. Slots 3, 4 and 5 are cast below
        // to toolbar, tab layout and view pager.
        sViewsWithIds.put(2131298587, 3);
        sViewsWithIds.put(2131298501, 4);
        sViewsWithIds.put(2131298183, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.galtario.ylb.databinding.LayoutAllBgHeaderNewBinding mboundView11;

    public FragmentUserOrderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an Object[6]. It uses sIncludes for the nested header
        // and sViewsWithIds for the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 5, 4, 3 so that they match the parent's parameter order: viewPager,
        // tabLayout, toolbar.
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag once the view has been mapped, because the view is now reached through
        // the field.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galtario.ylb.databinding.LayoutAllBgHeaderNewBinding) bindings[2];
        // Registers the included header so that this binding tracks it as a child.
        setContainedBinding(this.mboundView11);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Associates this binding with root, so the binding can be found again from the root view.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the only flag executeBindings tests. It also invalidates the
     * included header so that both rebind on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags are nonzero or the included header still
     * has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 88. Any other id returns false, so the caller can tell
     * that the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            // the value is not bound; the cast only checks its type
            OrderDetailViewModel viewModel = (OrderDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void reset() {}

    /**
     * Forwards the owner to the included header so that it and this binding use the same owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every field, so a field change never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs concurrently adds its
        // flag afterwards, and that flag is picked up on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is set only by invalidateAll. The background is therefore reapplied on the first
        // pass and after each full invalidation, and skipped otherwise.
        if ((dirtyFlags & 0x2L) != 0) {
                    BindingHelper.setBgDrawable(this.mboundView1);
        }
        // Runs regardless of this binding's own flags. The included header therefore flushes its
        // pending work on every pass of this binding.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
