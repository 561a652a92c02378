/*
 * Resume frame for GameRepository.requestBuddies: each resume saves the incoming value, flags
 * state and runs requestBuddies again with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBuddiesContinuation extends ContinuationImpl {
    public final GameRepository owner;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE sets only the top bit: 1 becomes 0x80000001.
     */
    public int state;

    public RequestBuddiesContinuation(GameRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.owner = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.requestBuddies(null, this);
        // The marker is returned as is; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
