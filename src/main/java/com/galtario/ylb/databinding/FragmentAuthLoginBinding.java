/*
 * Declares the login layout's views, with the loading button held as a nested binding, plus three
 * variables: a LoginViewModel and two click listeners. Each variable has a public field that
 * FragmentAuthLoginBindingImpl reads, an abstract setter that the subclass implements by setting
 * its own dirty bit and requesting a rebind, and a plain getter. Static factories inflate
 * R.layout.fragment_auth_login and return the matching binding.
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

public abstract class FragmentAuthLoginBinding extends ViewDataBinding {
    public final android.widget.EditText inputView;
    public final android.widget.EditText passwordInput;
    /**
     * Nested binding; the login click listener is attached to its root view, so the whole button
     * is the click target.
     */
    public final ViewAllLoadingButtonBinding loginButton;
    public final android.widget.TextView registerText;
    public final android.widget.ImageView wechatLogin;
    /**
     * Read by the subclass's text watchers; while null, typed phone and password text is not
     * copied anywhere.
     */
    public com.galtario.ylb.vm.login.LoginViewModel mViewModel;
    /**
     * Applied to loginButton's root view on the next binding pass, not at once.
     */
    public View.OnClickListener mLoginClickListener;
    public View.OnClickListener mRegisterClickListener;

    /**
     * The parameter order differs from the field order: passwordInput comes last, and the subclass
     * passes slots 1 to 5 in this order, so slot 5 is the password input.
     */
    public FragmentAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputView, ViewAllLoadingButtonBinding loginButton, android.widget.TextView registerText, android.widget.ImageView wechatLogin, android.widget.EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.loginButton = loginButton;
        this.registerText = registerText;
        this.wechatLogin = wechatLogin;
        this.passwordInput = passwordInput;
    }

    public abstract void setViewModel(@Nullable com.galtario.ylb.vm.login.LoginViewModel viewModel);

    @Nullable
    public com.galtario.ylb.vm.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view keeps its old listener until executeBindings runs; a null value removes it on that
     * pass.
     */
    public abstract void setLoginClickListener(@Nullable View.OnClickListener loginClickListener);

    @Nullable
    public View.OnClickListener getLoginClickListener() {
        return mLoginClickListener;
    }

    /**
     * Attached to registerText on the next binding pass; same deferred rule as the login listener.
     */
    public abstract void setRegisterClickListener(@Nullable View.OnClickListener registerClickListener);

    @Nullable
    public View.OnClickListener getRegisterClickListener() {
        return mRegisterClickListener;
    }

    @NonNull
    public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the login layout into root with the given component and returns its binding.
        return ViewDataBinding.<FragmentAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_auth_login, root, attachToRoot, component);
    }
}
