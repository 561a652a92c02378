/*
 * Connects the forgot-password form in both directions with a ForgetPwdViewModel. Text watchers on
 * the four inputs push each edit into the view model, while executeBindings writes the phone
 * field, the send-code label and the send-code enabled state back to the views. A 64-bit dirty
 * mask guarded by this object decides whether that pass does work: observed fields set bits 0x1 to
 * 0x4 through onFieldChange, setViewModel sets 0x8 and invalidateAll sets 0x10. The nested
 * submit-button binding is invalidated, checked and executed together with this one.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class FragmentAuthForgetPwdBindingImpl extends FragmentAuthForgetPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots in total; setIncludes(0, ...) makes the view_all_loading_button included under
        // the root (slot 0) a nested binding in slot 4, which is why slot 4 is missing from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_all_loading_button"},
            new int[] {4},
            new int[] {R.layout.view_all_loading_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputView, 2);
        sViewsWithIds.put(R.id.sendCodeButton, 3);
        sViewsWithIds.put(R.id.smsCodeInput, 5);
        sViewsWithIds.put(R.id.passwordInput, 6);
        sViewsWithIds.put(R.id.confirmPasswordInput, 7);
    }

    public FragmentAuthForgetPwdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching the registration ids in executeBindings: 0 for the phone
        // ObservableField, 1 for the send-code text LiveData and 2 for the can-send-code LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (ViewAllLoadingButtonBinding) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links submitBtn to this binding so that a rebind requested by the nested binding is
        // routed through this one.
        setContainedBinding(this.submitBtn);
        this.inputView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Also runs after setText in executeBindings; the equality check there stops that
                // from looping back and forth.
                if (mViewModel != null) {
                    // The phone field is registration 0, so this write calls onFieldChange, sets
                    // bit 0x1 and schedules a rebind.
                    mViewModel.getPhone().set(s.toString());
                }
            }
        });
        this.smsCodeInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    // The SMS code field is not registered here, so this write causes no rebind
                    // and the input is never refilled from the view model; the same holds for the
                    // two password watchers below.
                    mViewModel.getSmsCode().set(s.toString());
                }
            }
        });
        this.passwordInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    mViewModel.getPassword().set(s.toString());
                }
            }
        });
        this.confirmPasswordInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    mViewModel.getConfirmPassword().set(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit above the three field bits and the view-model bit 0x8; any non-zero
            // mask makes executeBindings refresh every view.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the nested button as well, so both run again on the next pass.
        submitBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (submitBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false to tell the caller that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.login.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.login.ForgetPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8: a mask of 0 becomes 0x8, which is non-zero and so refreshes every view on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only deliver while a lifecycle owner is set, so the nested
        // binding gets the same owner as this one.
        submitBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // localFieldId is the registration id from executeBindings; a change to the
            // can-send-code LiveData (id 2) sets 1L << 2 = 0x4. Returning true asks the base class
            // to rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.login.ForgetPwdViewModel viewModel = mViewModel;
        // Any dirty bit refreshes every view; the individual bits are never tested.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<String> inputText = viewModel != null ? viewModel.getPhone() : null;
            // Moves registration 0 to the current phone field, dropping the listener on any
            // earlier one, or clears it when the view model is null.
            updateRegistration(0, inputText);
            String text = inputText != null ? inputText.get() : null;
            // Skipping equal text avoids resetting the cursor and firing the phone watcher again,
            // which would write the same value back.
            if (!android.text.TextUtils.equals(text, this.inputView.getText())) {
                this.inputView.setText(text);
            }
            androidx.lifecycle.MutableLiveData<String> sendCodeText = viewModel != null ? viewModel.getSendCodeText() : null;
            // Observes through the lifecycle owner; with none set, later label changes do not
            // reach the button.
            updateLiveDataRegistration(1, sendCodeText);
            androidx.lifecycle.MutableLiveData<Boolean> canSendCode = viewModel != null ? viewModel.getCanSendCode() : null;
            updateLiveDataRegistration(2, canSendCode);
            this.sendCodeButton.setText(sendCodeText != null ? sendCodeText.getValue() : null);
            // Enabled unless the value is exactly FALSE: a null LiveData, a null value or TRUE all
            // give true.
            this.sendCodeButton.setEnabled(canSendCode == null || !Boolean.FALSE.equals(canSendCode.getValue()));

        }
        // Runs the nested button's bindings right after this one's, even when this mask was clean.
        executeBindingsOn(submitBtn);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
