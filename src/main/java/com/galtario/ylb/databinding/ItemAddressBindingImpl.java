/*
 * Renders an Address into the row in one step. setAddress stores it, marks bit 0x1, notifies the
 * address property and requests a rebind. executeBindings rewrites all four views whenever bit 0x1
 * or the full-rebind bit 0x2 is set. The Address is read directly with no observable fields
 * registered, so later changes to its properties do not show until setAddress or invalidateAll
 * runs again.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.model.Address;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: the root and all four text views are found through their
        // binding tags, at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemAddressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((android.widget.TextView) bindings[3]).setTag(null);
        ((android.widget.TextView) bindings[4]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.galtario.ylb.model.Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.galtario.ylb.model.Address address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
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
        com.galtario.ylb.model.Address address = mAddress;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setText(address == null ? null : address.getRealName());
            this.tvPhone.setText(address == null ? null : address.getPhone());
            // The parts are joined with no separator; a province of "A" and a city of "B" start
            // the text as "AB".
            this.tvDetail.setText(address == null ? null : address.getProvince() + address.getCity() + address.getDistrict() + address.getStreet() + address.getDetail());
            // The default mark shows only for a non-null address whose isDefault is true;
            // otherwise it is GONE and takes no space.
            this.tvDefault.setVisibility(address != null && address.isDefault() ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
