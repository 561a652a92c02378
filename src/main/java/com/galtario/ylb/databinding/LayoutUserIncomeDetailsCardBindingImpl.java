/*
 * Shows the first and second strings of a Pair, held in the view model's amount LiveData, in two
 * text views. Setting the view model or a change in the observed LiveData ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads the LiveData, re-registers its observer in slot 0 and writes both texts. The
 * invalidateAll call in the constructor makes the first pass a full one.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class LayoutUserIncomeDetailsCardBindingImpl extends LayoutUserIncomeDetailsCardBinding {

    /**
     * Gives the two LinearLayouts, which have ids but no binding expressions, slots 3 and 4 of the
     * array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rightLinearLayout, 3);
        sViewsWithIds.put(R.id.leftLinearLayout, 4);
    }

    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView valueView;

    public LayoutUserIncomeDetailsCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array size: the root at 0, the two text views at 1 and 2, and the id-mapped
        // layouts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutUserIncomeDetailsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // initialize components
        android.widget.LinearLayout boundView4 = (android.widget.LinearLayout) bindings[4];
        android.widget.LinearLayout boundView3 = (android.widget.LinearLayout) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes both texts even with no
        // view model; with none set, both texts are set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4. The
                // 0x7 mask in executeBindings still matches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted. Any other id leaves the binding unchanged and returns false,
        // and a non-matching object for 119 throws ClassCastException.
        if (119 == variableId) {
            setViewModel((com.galtario.ylb.vm.user.IncomeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.user.IncomeDetailsViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x2 then marks the change, id 119 is
        // sent to property observers, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the amount LiveData registered in executeBindings; every other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountLiveData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountLiveData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelAmountLiveData, int fieldId) {
        // Only a whole-value change sets bit 0x1. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass are kept for
            // another pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelAmountLiveDataSecond = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelAmountLiveData = null;
        java.lang.String viewModelAmountLiveDataFirst = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelAmountLiveDataGetValue = null;
        com.galtario.ylb.vm.user.IncomeDetailsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any cause reruns the whole read chain. For example, flags
        // 0x2 after setViewModel give 0x2 & 0x7 = 0x2, so both texts are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountLiveData
                    viewModelAmountLiveData = viewModel.getAmountLiveData();
                }
                // This is called even when the LiveData is null, which drops the observer on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelAmountLiveData);


                if (viewModelAmountLiveData != null) {
                    // read viewModel.amountLiveData.getValue()
                    viewModelAmountLiveDataGetValue = viewModelAmountLiveData.getValue();
                }

                // A null view model, LiveData or Pair leaves both strings null, and both text
                // views then get null text.
                if (viewModelAmountLiveDataGetValue != null) {
                    // read viewModel.amountLiveData.getValue().getFirst()
                    viewModelAmountLiveDataFirst = viewModelAmountLiveDataGetValue.getFirst();
                    // read viewModel.amountLiveData.getValue().getSecond()
                    viewModelAmountLiveDataSecond = viewModelAmountLiveDataGetValue.getSecond();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAmountLiveDataFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelAmountLiveDataSecond);
        }
    }
    // dirty flag: 0x1 amount LiveData, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
