/*
 * Resume frame for CaptchaRepository.fetchCaptcha. invokeSuspend stores the outcome, flags state
 * and calls fetchCaptcha again with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCaptchaContinuation extends ContinuationImpl {
    public final CaptchaRepository owner;
    public Object result;
    /**
     * OR-ing with Integer.MIN_VALUE turns 2 into 0x80000002 and leaves the lower bits alone.
     */
    public int state;

    public FetchCaptchaContinuation(CaptchaRepository captchaRepository, Continuation continuation) {
        super(continuation);
        this.owner = captchaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchCaptcha(null, this);
        // The suspension marker goes back unchanged; any other value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
