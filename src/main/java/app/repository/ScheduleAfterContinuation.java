/*
 * Resume frame for GameRepository.scheduleAfter: each resume stores the outcome, flags state and
 * calls scheduleAfter again with 0L and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleAfterContinuation extends ContinuationImpl {
    public final GameRepository owner;
    public Object result;
    /**
     * Only the sign bit is added on resume, for example 1 becomes 0x80000001.
     */
    public int state;

    public ScheduleAfterContinuation(GameRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.owner = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.scheduleAfter(0L, this);
        // Suspension is passed up as is; a finished value is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
