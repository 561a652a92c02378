/*
 * Resume frame for GameRepository.fetchRewardInfo. invokeSuspend records the outcome, flags state
 * and calls fetchRewardInfo again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRewardInfoContinuation extends ContinuationImpl {
    public final GameRepository owner;
    public Object result;
    /**
     * Bit 31 is set on resume while the lower bits are kept, so 2 becomes 0x80000002.
     */
    public int state;

    public FetchRewardInfoContinuation(GameRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.owner = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchRewardInfo(this);
        // Suspension passes through unchanged; a finished value is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
