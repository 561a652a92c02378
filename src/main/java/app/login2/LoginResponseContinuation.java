/*
 * Resume frame for LoginViewModel.submitLogin, with extra fields for a LoginInput and a
 * LoginResponse alongside the step label and the resume value.
 */
package app.login2;

import com.galtario.ylb.model.LoginResponse;
import com.galtario.ylb.vm.login.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class LoginResponseContinuation extends ContinuationImpl {
    public Object L$0;
    public LoginInput request;
    public LoginResponse response;

    public int label;
    public LoginViewModel model;
    public long timestamp;
    public final LoginViewModel viewModel;
    public Object result;

    public LoginResponseContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calling submitLogin with this object, whose label now carries the sign bit, lets it
        // continue from the saved step; its return, the suspension marker or a final value, goes
        // straight back.
        return this.viewModel.submitLogin(null, null, this);
    }
}
