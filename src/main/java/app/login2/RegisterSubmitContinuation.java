package app.login2;

import com.galtario.ylb.vm.login.RegisterViewModel;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Frame that re-enters RegisterViewModel.sendSmsCode after a suspension.
 */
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
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so sendSmsCode can tell it from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object result_ = this.viewModel.sendSmsCode(null, null, this);
        // The suspension marker must pass through unwrapped; only a finished value is boxed in
        // Result.
        if (result_ == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result_;
        }
        return new Result<>(result_);
    }
}
