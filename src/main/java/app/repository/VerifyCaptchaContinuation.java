/*
 * Resume frame for CaptchaRepository.verifyCaptcha: on resume it stores the outcome, flags state
 * and calls verifyCaptcha again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyCaptchaContinuation extends ContinuationImpl {
    public final CaptchaRepository owner;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE sets only the sign bit, so 2 becomes 0x80000002 and the lower bits
     * stay.
     */
    public int state;

    public VerifyCaptchaContinuation(CaptchaRepository captchaRepository, Continuation continuation) {
        super(continuation);
        this.owner = captchaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.verifyCaptcha(this);
        // Suspension passes up unchanged; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
