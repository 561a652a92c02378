/*
 * Declares the views of the forgot-password layout, with the included loading button held as a
 * nested binding, plus a ForgetPwdViewModel variable and static inflate factories.
 * FragmentAuthForgetPwdBindingImpl fills the view fields through the constructor, implements
 * setViewModel to flag itself dirty and rebind, and reads mViewModel from text watchers that copy
 * edits into the view model.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtario.ylb.R;

public abstract class FragmentAuthForgetPwdBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.EditText inputView;
    public final android.widget.Button sendCodeButton;
    /**
     * A nested binding rather than a View; its views are reached through getRoot() or its own
     * fields.
     */
    public final ViewAllLoadingButtonBinding submitBtn;
    public final android.widget.EditText smsCodeInput;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText confirmPasswordInput;
    /**
     * Public so the subclass's text watchers can read it directly; it stays null until
     * setViewModel is called, and while null those watchers drop every edit.
     */
    public com.galtario.ylb.vm.login.ForgetPwdViewModel mViewModel;

    public FragmentAuthForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.EditText inputView, android.widget.Button sendCodeButton, ViewAllLoadingButtonBinding submitBtn, android.widget.EditText smsCodeInput, android.widget.EditText passwordInput, android.widget.EditText confirmPasswordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.inputView = inputView;
        this.sendCodeButton = sendCodeButton;
        this.submitBtn = submitBtn;
        this.smsCodeInput = smsCodeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    /**
     * Implemented in FragmentAuthForgetPwdBindingImpl, which stores the value, sets dirty bit 0x8
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.galtario.ylb.vm.login.ForgetPwdViewModel viewModel);

    @Nullable
    public com.galtario.ylb.vm.login.ForgetPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_auth_forget_pwd into root and returns its binding; component
        // may be null.
        return ViewDataBinding.<FragmentAuthForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_auth_forget_pwd, root, attachToRoot, component);
    }
}
