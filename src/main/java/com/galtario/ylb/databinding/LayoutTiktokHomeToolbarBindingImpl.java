/*
 * Two-way binding between the toolbar's EditText and viewModel.inputText. Setting the view model
 * flags 0x2 and requests a pass. executeBindings registers inputText as local field 0, so later
 * changes reach onFieldChange and set flag 0x1, and it copies the value into the view when the two
 * differ. In the other direction, a TextWatcher calls the inverse listener after each edit, and
 * the listener writes the view's text back into inputText. The equality check before setText keeps
 * this round trip from resetting the view.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class LayoutTiktokHomeToolbarBindingImpl extends LayoutTiktokHomeToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputView, 1);
    }
    /**
     * Called by the TextWatcher after every edit, including the change made when executeBindings
     * calls setText.
     */
    private final androidx.databinding.InverseBindingListener mInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's text goes into viewModel.inputText; a null view model or field drops it.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            if (mViewModel != null && mViewModel.inputText != null) {
                mViewModel.inputText.set(text);
            }
        }
    };

    public LayoutTiktokHomeToolbarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 2 slots: the root and inputView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutTiktokHomeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) later fills
        // with inputText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.inputView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Only afterTextChanged forwards, so the view model receives the text once each
                // edit is complete.
                mInputViewandroidTextAttrChanged.onChange();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. executeBindings acts on any nonzero flags, so it still
            // reads inputText.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Field 0 is inputText, so a change there sets 1L << 0 = 0x1. Returning true tells the
            // library that a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // A null view model yields a null inputText.
            androidx.databinding.ObservableField<String> inputText = viewModel != null ? viewModel.inputText : null;
            // Registering null drops the listener on any field observed earlier, so an old view
            // model stops driving this view.
            updateRegistration(0, inputText);
            String text = inputText != null ? inputText.get() : null;
            // TextUtils.equals compares contents, so text echoed back through inputText leaves the
            // view and its cursor alone. A null text is set on the view and empties it.
            if (!android.text.TextUtils.equals(text, this.inputView.getText())) {
                this.inputView.setText(text);
            }

        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
