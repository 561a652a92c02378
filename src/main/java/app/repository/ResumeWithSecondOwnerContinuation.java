/*
 * Resume frame for CaptchaRepository.verifyCaptcha: each resume saves the incoming value, flags
 * the label, re-enters verifyCaptcha with itself and wraps any value it completes with in
 * kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeWithSecondOwnerContinuation extends ContinuationImpl {
    public CaptchaRepository L$0;

    public int label;
    /**
     * Repository whose verifyCaptcha is re-entered; set once by the constructor.
     */
    public final CaptchaRepository secondOwner;
    public Object result;

    public ResumeWithSecondOwnerContinuation(CaptchaRepository captchaRepository, Continuation continuation) {
        super(continuation);
        this.secondOwner = captchaRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object verifyCaptcha = this.secondOwner.verifyCaptcha(null, null, null, this);
        // The marker must stay unwrapped so the caller suspends instead of treating it as a
        // result.
        if (verifyCaptcha == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return verifyCaptcha;
        }
        return new Result<>(verifyCaptcha);
    }
}
