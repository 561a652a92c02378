/*
 * Resume frame for ForgetPwdViewModel.submit: each resume saves the incoming value, marks the
 * label and calls submit again with itself, handing back whatever submit returns.
 */
package app.login2;

import com.galtario.ylb.vm.login.ForgetPwdViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ForgetPwdSubmitContinuation extends ContinuationImpl {
    public int label;
    public ForgetPwdViewModel model;
    public final ForgetPwdViewModel viewModel;
    public Object result;

    public ForgetPwdSubmitContinuation(ForgetPwdViewModel forgetPwdViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = forgetPwdViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the low step bits, so label 2 becomes -2147483646 and the
        // step can still be recovered by masking the bit off.
        this.label |= Integer.MIN_VALUE;
        // The reply is already a boxed Result, so it goes back as is, suspension marker included.
        return this.viewModel.submit(null, null, this);
    }
}
