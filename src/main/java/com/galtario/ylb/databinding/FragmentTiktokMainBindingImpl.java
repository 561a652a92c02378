/*
 * Wires the TikTok home screen binding to three included child bindings: toolbar, banner and
 * cards. The constructor maps eight slots, registers each child and then invalidates.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the children.
 * executeBindings pushes adv into the toolbar whenever a flag is set, then runs each child's
 * pending work. setVariable matches no id, so adv is set with setAdv.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galtario.ylb.R;

public class FragmentTiktokMainBindingImpl extends FragmentTiktokMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. setIncludes says the root in slot 0 includes three layouts, whose
        // bindings go to slots 1, 3 and 4; the views found by id fill slots 2, 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_tiktok_home_toolbar", "layout_tiktok_home_banner", "layout_home_cards"},
            new int[] {1, 3, 4},
            new int[] {R.layout.layout_tiktok_home_toolbar, R.layout.layout_tiktok_home_banner, R.layout.layout_home_cards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.appBar, 7);
    }

    public FragmentTiktokMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create the child bindings instead of putting plain
        // views in those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTiktokMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTiktokHomeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (LayoutTiktokHomeBannerBinding) bindings[3]
            , (LayoutHomeCardsBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links each child to this binding, so a rebind that a child requests is routed through
        // this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includeBanner);
        setContainedBinding(this.cards);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their own bindings rerun along with this one.
        toolbar.invalidateAll();
        includeBanner.invalidateAll();
        cards.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are clear; any child with pending work makes the
        // whole tree pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        if (cards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setAdv(@Nullable com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel adv) {
        this.mAdv = adv;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the children observe any LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeBanner.setLifecycleOwner(lifecycleOwner);
        cards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so a setAdv that lands later sets a fresh flag for
        // the next pass.
        com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel adv = mAdv;
        // Either flag triggers the handoff. After setAdv the flags are 0x1, after invalidateAll
        // they are 0x2, and both are nonzero, so the current adv, possibly null, goes to the
        // toolbar.
        if (dirtyFlags != 0) {
            this.toolbar.setViewModel(adv);
        }
        // Runs each child's pending bindings in this same pass, in toolbar, banner, cards order.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeBanner);
        executeBindingsOn(cards);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
