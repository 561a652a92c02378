/*
 * Resume frame for AuthRepository.bindPhone that holds the owner, one extra slot and the pending
 * outcome. Each resume re-enters bindPhone with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindPhoneContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    /**
     * Not touched by this class.
     */
    public Object savedValue;
    public Object result;
    public int state;

    public BindPhoneContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.bindPhone(null, null, null, this);
        // Returns the suspension marker unchanged; otherwise returns a Result built around
        // bindPhone's value.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
