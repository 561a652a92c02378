/*
 * Declares the registration form's views, with the submit button held as the nested loading-button
 * binding, plus a RegisterViewModel and listeners for submit and send-code.
 * FragmentAuthRegisterBindingImpl receives the views through the constructor, implements the three
 * abstract setters to record a value, set its dirty bit and request a rebind, and reads the public
 * fields from its watchers and binding pass. Static factories inflate
 * R.layout.fragment_auth_register and return its binding.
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

public abstract class FragmentAuthRegisterBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText captchaInput;
    public final android.widget.Button sendCodeButton;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText confirmPasswordInput;
    public final android.widget.EditText inviteCodeInput;
    /**
     * Its checked state is pushed into the view model by a listener in the subclass; the view
     * model is never read back into it.
     */
    public final android.widget.CheckBox agreementCheck;
    public final android.widget.TextView agreementText;
    /**
     * Nested binding, taken from slot 10, the last slot of the subclass's binding array.
     */
    public final ViewAllLoadingButtonBinding registerBtn;
    /**
     * Read by the subclass's watchers and checkbox listener; while null, input and checkbox
     * changes stay in the views only.
     */
    public com.galtario.ylb.vm.login.RegisterViewModel mViewModel;
    /**
     * Attached to registerBtn's root view during the binding pass.
     */
    public View.OnClickListener mSubmitClickListener;
    /**
     * Attached to sendCodeButton during the binding pass; a null value removes any earlier
     * listener.
     */
    public View.OnClickListener mSendCodeClickListener;

    /**
     * The subclass passes slots 1 to 10 in this parameter order, which matches the field order.
     */
    public FragmentAuthRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.EditText phoneInput, android.widget.EditText captchaInput, android.widget.Button sendCodeButton, android.widget.EditText passwordInput, android.widget.EditText confirmPasswordInput, android.widget.EditText inviteCodeInput, android.widget.CheckBox agreementCheck, android.widget.TextView agreementText, ViewAllLoadingButtonBinding registerBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.phoneInput = phoneInput;
        this.captchaInput = captchaInput;
        this.sendCodeButton = sendCodeButton;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.inviteCodeInput = inviteCodeInput;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.registerBtn = registerBtn;
    }

    /**
     * Implemented to store the value, set bit 0x4, notify observers and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.galtario.ylb.vm.login.RegisterViewModel viewModel);

    @Nullable
    public com.galtario.ylb.vm.login.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only records the listener and requests a rebind; registerBtn is updated in the next pass.
     */
    public abstract void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener);

    @Nullable
    public View.OnClickListener getSubmitClickListener() {
        return mSubmitClickListener;
    }

    /**
     * Only records the listener and requests a rebind; sendCodeButton is updated in the next pass.
     */
    public abstract void setSendCodeClickListener(@Nullable View.OnClickListener sendCodeClickListener);

    @Nullable
    public View.OnClickListener getSendCodeClickListener() {
        return mSendCodeClickListener;
    }

    @NonNull
    public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the registration layout into root with the given component and returns its
        // binding.
        return ViewDataBinding.<FragmentAuthRegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_register, root, attachToRoot, component);
    }
}
