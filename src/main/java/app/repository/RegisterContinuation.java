/*
 * Resume frame for AuthRepository.register. invokeSuspend records the outcome, flags state and
 * calls register again with four nulls and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public Object result;
    /**
     * Setting bit 31 on resume leaves the lower bits, so 1 becomes 0x80000001.
     */
    public int state;

    public RegisterContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.register(null, null, null, null, this);
        // A suspension marker passes up unchanged; anything else is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
