/*
 * Binds the registration form to a RegisterViewModel. Five text watchers and a checkbox listener
 * copy user input into the view model, while executeBindings pushes the send-code label, its
 * enabled state and both click listeners to the views. A dirty mask guarded by this object drives
 * that pass: 0x1 and 0x2 come from the two observed LiveData, 0x4 from the view model, 0x8 and
 * 0x10 from the listeners and 0x20 from invalidateAll. The nested register-button binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one.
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

public class FragmentAuthRegisterBindingImpl extends FragmentAuthRegisterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root is 0, sViewsWithIds fills 1 to 9, and the view_all_loading_button
        // included under the root becomes the nested binding in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_all_loading_button"},
            new int[] {10},
            new int[] {R.layout.view_all_loading_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phoneInput, 2);
        sViewsWithIds.put(R.id.captchaInput, 3);
        sViewsWithIds.put(R.id.sendCodeButton, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.confirmPasswordInput, 6);
        sViewsWithIds.put(R.id.inviteCodeInput, 7);
        sViewsWithIds.put(R.id.agreementCheck, 8);
        sViewsWithIds.put(R.id.agreementText, 9);
    }

    public FragmentAuthRegisterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAuthRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: registration 0 for the send-code text and 1 for the send-code enabled
        // flag.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (ViewAllLoadingButtonBinding) bindings[10]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links registerBtn so that its rebind requests go through this binding.
        setContainedBinding(this.registerBtn);
        // Input flows one way for the text fields: executeBindings never writes the phone,
        // captcha, password or invite values back into their inputs, so these watchers cannot
        // loop.
        this.phoneInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    mViewModel.getPhone().set(s.toString());
                }
            }
        });
        this.captchaInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    // Each watcher writes only when a view model is set; earlier input is not
                    // replayed when one is set later.
                    mViewModel.getCaptchaCode().set(s.toString());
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
        this.inviteCodeInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null) {
                    mViewModel.getInviteCode().set(s.toString());
                }
            }
        });
        // A checked-change listener fires on every toggle, including one made from code with
        // setChecked.
        this.agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mViewModel != null) {
                // Boxes isChecked into the view model's agreed field; while the view model is null
                // the toggle is only visual.
                mViewModel.getAgreed().set(isChecked);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is the bit above the two field bits and three variable bits (0x1 to 0x10).
            mDirtyFlags = 0x20L;
        }
        // Also invalidates the nested button so that its views are refreshed on the same pass.
        registerBtn.invalidateAll();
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
        if (registerBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; the two listeners must go through their own setters.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.login.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4; notifyPropertyChanged then tells observers of this binding that viewModel
            // changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener) {
        this.mSubmitClickListener = submitClickListener;
        synchronized(this) {
            // Bit 0x8; no property notification is sent for listeners.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public final void setSendCodeClickListener(@Nullable View.OnClickListener sendCodeClickListener) {
        this.mSendCodeClickListener = sendCodeClickListener;
        synchronized(this) {
            // Bit 0x10; with 0x8 and 0x4 below it, each variable keeps a distinct bit.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observed by the nested button needs the same owner as this binding.
        registerBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Registration 0 sets 0x1 and registration 1 sets 0x2; a new send-code label sets 1L
            // << 0 = 0x1. Returning true requests a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.login.RegisterViewModel viewModel = mViewModel;
        View.OnClickListener submitClickListener = mSubmitClickListener;
        View.OnClickListener sendCodeClickListener = mSendCodeClickListener;
        // Any dirty bit refreshes every bound view; the individual bits are not tested.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<String> sendCodeText = viewModel != null ? viewModel.getSendCodeText() : null;
            // Moves registration 0 to the current LiveData; with no lifecycle owner set, later
            // label changes do not reach the button.
            updateLiveDataRegistration(0, sendCodeText);
            androidx.lifecycle.MutableLiveData<Boolean> sendCodeEnabled = viewModel != null ? viewModel.getSendCodeEnabled() : null;
            updateLiveDataRegistration(1, sendCodeEnabled);
            this.sendCodeButton.setText(sendCodeText != null ? sendCodeText.getValue() : null);
            // Enabled unless the LiveData holds exactly FALSE: a null LiveData, a null value or
            // TRUE all give true.
            this.sendCodeButton.setEnabled(sendCodeEnabled == null || !Boolean.FALSE.equals(sendCodeEnabled.getValue()));
            // Set on every pass, so a null listener clears any earlier one.
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
            // The submit listener goes on the nested button's root view, making the whole loading
            // button the click target.
            this.registerBtn.getRoot().setOnClickListener(submitClickListener);
        }
        // Runs the nested button's pending bindings after this one's, dirty or not.
        executeBindingsOn(registerBtn);
    }
    /**
     * The initializer runs right after the super constructor, before invalidateAll narrows the
     * mask to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
