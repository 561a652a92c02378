/*
 * Resume frame for ForgetPwdViewModel.retrySubmit, storing the resume value and re-entering
 * retrySubmit with itself; the caller's continuation passed in is the one resumed once retrySubmit
 * completes.
 */
package app.login2;

import com.galtario.ylb.vm.login.ForgetPwdViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ForgetPwdRetryContinuation extends ContinuationImpl {
    public int label;
    public ForgetPwdViewModel model;
    public long timestamp;
    public final ForgetPwdViewModel viewModel;
    public Object result;

    public ForgetPwdRetryContinuation(ForgetPwdViewModel forgetPwdViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = forgetPwdViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        // Holds the value or failure the awaited call produced, for the resumed step to read.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.retrySubmit(this);
    }
}
