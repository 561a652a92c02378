/*
 * Keeps the address form and an AddAddressViewModel in sync in both directions. executeBindings
 * observes five LiveData values of the model and copies them into the edit texts, the checkbox and
 * the region label. On its first run it also attaches text watchers and a check listener that
 * write user changes back into the same LiveData. Such a write triggers onFieldChange, which marks
 * the slot dirty and schedules another pass, and setTextIfChanged ends that loop because the text
 * already matches. Bits in mDirtyFlags: 0x1 model, 0x2 save listener, 0x4 full refresh, and 0x8
 * shifted left by the slot number for each LiveData.
 */
package com.galtario.ylb.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.R;
import com.galtario.ylb.model.Address;
import com.galtario.ylb.vm.user.address.AddAddressViewModel;

public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id (slot 7); slots 1 to 6 are bound views and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public FragmentAddressEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five LiveData slots registered in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.EditText) bindings[1]).setTag(null);
        ((android.widget.EditText) bindings[2]).setTag(null);
        ((android.widget.TextView) bindings[3]).setTag(null);
        ((android.widget.EditText) bindings[4]).setTag(null);
        ((android.widget.CheckBox) bindings[5]).setTag(null);
        ((android.widget.Button) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtario.ylb.vm.user.address.AddAddressViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setOnSaveClick(@Nullable android.view.View.OnClickListener onSaveClick) {
        this.mOnSaveClick = onSaveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Slot n sets bit 0x8 << n, so slot 0 gives 0x8, slot 1 gives 0x10 and so on up to
            // 0x80 for slot 4, all inside the 0xfd mask below.
            mDirtyFlags |= 0x8L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.user.address.AddAddressViewModel model = mModel;
        // Mask 0xfd is every bit except 0x2, so changing only the save listener skips this block.
        // For example, typing in the phone field sets the tel LiveData, onFieldChange(1) sets
        // 0x10, and 0x10 & 0xfd is nonzero, so all five values are read again.
        if ((dirtyFlags & 0xfdL) != 0) {
            if (model != null) {
                // Registrations are renewed on each pass so that observation follows the current
                // model.
                updateLiveDataRegistration(0, model.getEditReceiverName());
                updateLiveDataRegistration(1, model.getEditTel());
                updateLiveDataRegistration(2, model.getEditDetailRegion());
                updateLiveDataRegistration(3, model.getEditSetAsDefaultAddr());
                updateLiveDataRegistration(4, model.getSelectedAddr());
                // Comparing before setting keeps the cursor in place and stops the watcher from
                // firing again for text it has just written.
                setTextIfChanged(this.etReceiverName, model.getEditReceiverName().getValue());
                setTextIfChanged(this.etTel, model.getEditTel().getValue());
                setTextIfChanged(this.etDetailRegion, model.getEditDetailRegion().getValue());
                Boolean isDefault = model.getEditSetAsDefaultAddr().getValue();
                // A null LiveData value counts as unchecked. CompoundButton calls its listener
                // only when the state actually changes, so applying the same value again does not
                // write back.
                this.cbDefault.setChecked(isDefault != null && isDefault);
                Address address = model.getSelectedAddr().getValue();
                // With no selected address the label is cleared; otherwise the four region parts
                // are joined with no separator.
                this.tvRegion.setText(address == null ? null : address.getProvince() + address.getCity() + address.getDistrict() + address.getStreet());
            }
            // Listeners are attached on the first pass through this block, even before a model is
            // set, and never again, so repeated rebinds do not stack duplicate watchers.
            if (!mWatchersAdded) {
                mWatchersAdded = true;
                this.etReceiverName.addTextChangedListener(new InputWatcher(0));
                this.etTel.addTextChangedListener(new InputWatcher(1));
                this.etDetailRegion.addTextChangedListener(new InputWatcher(2));
                this.cbDefault.setOnCheckedChangeListener((button, checked) -> {
                    // Reads mModel at the moment the box is toggled, so a model set later still
                    // receives the change.
                    if (mModel != null) {
                        mModel.getEditSetAsDefaultAddr().setValue(checked);
                    }
                });
            }
        }
        android.view.View.OnClickListener onSaveClick = mOnSaveClick;
        // Mask 0x6: a new listener or a full refresh attaches it again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setOnClickListener(onSaveClick);
        }
    }

    private boolean mWatchersAdded;

    private static void setTextIfChanged(TextView view, @Nullable String text) {
        // Null is shown as an empty string, so a null value and an empty field compare equal and
        // no set happens.
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /** Writes one edited field back into the view model. */
    private class InputWatcher implements TextWatcher {
        /**
         * Selects the target LiveData: 0 is the receiver name, 1 the phone, and any other value
         * the detail region.
         */
        private final int field;

        InputWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without a model the edit stays only in the view.
            if (mModel == null) {
                return;
            }
            String value = s.toString();
            if (field == 0) {
                mModel.getEditReceiverName().setValue(value);
            } else if (field == 1) {
                mModel.getEditTel().setValue(value);
            } else {
                mModel.getEditDetailRegion().setValue(value);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
