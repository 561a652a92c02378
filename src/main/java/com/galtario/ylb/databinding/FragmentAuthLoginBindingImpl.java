/*
 * Binds the login form to a LoginViewModel and two click listeners. Watchers on the phone and
 * password inputs copy each edit into the view model, and executeBindings writes the phone field
 * back into its input and attaches the login and register listeners. The dirty mask guarded by
 * this object uses bit 0x1 for the observed phone field, 0x2 for the view model, 0x4 and 0x8 for
 * the listeners and 0x10 for a full invalidate. The nested loading-button binding shares lifecycle
 * owner, invalidation and execution with this one.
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

public class FragmentAuthLoginBindingImpl extends FragmentAuthLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots; the view_all_loading_button included under the root becomes the nested binding
        // in slot 2, while slots 1, 3, 4 and 5 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_all_loading_button"},
            new int[] {2},
            new int[] {R.layout.view_all_loading_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputView, 1);
        sViewsWithIds.put(R.id.registerText, 3);
        sViewsWithIds.put(R.id.wechatLogin, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
    }

    public FragmentAuthLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed field: registration 0 for the phone ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (ViewAllLoadingButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links loginButton so that its rebind requests go through this binding.
        setContainedBinding(this.loginButton);
        this.inputView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Without a view model the edit stays only in the EditText.
                if (mViewModel != null) {
                    mViewModel.getPhone().set(s.toString());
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
                    // The password field is not registered, so this write causes no rebind and the
                    // input is never refilled from the view model.
                    mViewModel.getPassword().set(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 sits above the one field bit and the three variable bits, so a full invalidate
            // is always non-zero.
            mDirtyFlags = 0x10L;
        }
        // Also invalidates the nested button so that its views are refreshed on the same pass.
        loginButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The two listeners cannot be set through this method; only BR.viewModel returns true.
        if (BR.viewModel == variableId) {
            setViewModel((com.galtario.ylb.vm.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2; unlike the listener setters, this one also calls notifyPropertyChanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLoginClickListener(@Nullable View.OnClickListener loginClickListener) {
        this.mLoginClickListener = loginClickListener;
        synchronized(this) {
            // Bit 0x4; a null listener is stored as well and clears the click handler on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final void setRegisterClickListener(@Nullable View.OnClickListener registerClickListener) {
        this.mRegisterClickListener = registerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested button needs the same owner for any LiveData it observes.
        loginButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Only registration 0 exists, so this sets 0x1 when the phone field changes and
            // returns true to request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during the pass set new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.login.LoginViewModel viewModel = mViewModel;
        // Fields are read into locals after the lock, so a setter racing with this pass has its
        // value applied either now or in the pass that its own bit triggers.
        View.OnClickListener loginClickListener = mLoginClickListener;
        View.OnClickListener registerClickListener = mRegisterClickListener;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<String> inputText = viewModel != null ? viewModel.getPhone() : null;
            updateRegistration(0, inputText);
            String text = inputText != null ? inputText.get() : null;
            // Comparing first keeps the phone watcher from firing and writing the same value back
            // in a loop.
            if (!android.text.TextUtils.equals(text, this.inputView.getText())) {
                this.inputView.setText(text);
            }
            this.loginButton.getRoot().setOnClickListener(loginClickListener);
            this.registerText.setOnClickListener(registerClickListener);
        }
        // Always runs the nested button's pending bindings after this one's, dirty or not.
        executeBindingsOn(loginButton);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
