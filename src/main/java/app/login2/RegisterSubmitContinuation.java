/*
 * Resume frame for RegisterViewModel.sendSmsCode: each resume records the delivered value and
 * calls sendSmsCode again with this continuation.
 */
package app.login2;

import com.galtario.ylb.vm.login.RegisterViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class RegisterSubmitContinuation extends ContinuationImpl {
    public int label;
    public RegisterViewModel model;
    public final RegisterViewModel viewModel;
    public Object result;

    public RegisterSubmitContinuation(RegisterViewModel registerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saved first so the re-entered sendSmsCode can read the resume value, which may be a
        // failure, from result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The reply is already a boxed Result, so it goes back as is, suspension marker included.
        return this.viewModel.sendSmsCode(null, null, this);
    }
}
