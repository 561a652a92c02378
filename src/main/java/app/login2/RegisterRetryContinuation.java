/*
 * Resume frame for RegisterViewModel.register, re-entering register with this object each time the
 * coroutine resumes and passing back what register returns.
 */
package app.login2;

import com.galtario.ylb.vm.login.RegisterViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class RegisterRetryContinuation extends ContinuationImpl {
    public int label;
    public RegisterViewModel model;
    public long timestamp;
    public final RegisterViewModel viewModel;
    public Object result;

    public RegisterRetryContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit is a flag only; for label 1 the field holds 0x80000001, and clearing that
        // bit restores step 1.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.register(null, this);
    }
}
