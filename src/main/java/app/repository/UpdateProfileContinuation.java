/*
 * Resume frame for AuthRepository.updateProfile, holding the owner, one extra slot and the pending
 * outcome. Each resume re-enters updateProfile with seven nulls and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    /**
     * Not read or written by this class.
     */
    public Object savedValue;
    public Object result;
    /**
     * OR-ing in Integer.MIN_VALUE on resume makes 1 into 0x80000001.
     */
    public int state;

    public UpdateProfileContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.updateProfile(null, null, null, null, null, null, null, this);
        // Suspension is returned as is; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
