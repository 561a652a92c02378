/*
 * Resume frame for LoginViewModel.login: on resume it keeps the delivered value, flags the label
 * and calls login again with itself.
 */
package app.login2;

import com.galtario.ylb.vm.login.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public HumanVerifyState loginOwner;
    public LoginViewModel model;
    public long timestamp;
    public final LoginViewModel viewModel;
    public Object result;

    public LoginContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resume value may be a failure rather than a success; it is saved unchanged for the
        // resumed step.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.login(null, null, this);
    }
}
