/*
 * Maps the goods page views into a seven-slot array, keeps the LinearLayout root in mboundView0
 * and gives the six named views to the base class. The view model is the single variable.
 * setViewModel stores it and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits without touching any view. Local field count 0 and an onFieldChange that
 * returns false mean nothing on the view model is observed.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.goods.GoodsPageViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the goods page. The view model is only held; the fragment fills the views.
 */
public class FragmentGoodsPageBindingImpl extends FragmentGoodsPageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow field order: searchContent is slot 2 and search is slot 3.
        // The constructor therefore reads bindings[3] for search and bindings[2] for
        // searchContent. Changing either the map or those casts alone would hand the wrong view to
        // each field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.searchContent, 2);
        sViewsWithIds.put(R.id.shopName, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGoodsPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots hold the root plus six mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentGoodsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The root is kept here because the base class takes only the six mapped views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the refresh bit only, so any pending view model bit is dropped, though the
            // pass reads neither.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit still schedules a pass even though executeBindings reads no view-model
            // expression.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed; requestRebind then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and clears the flags under the lock, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
