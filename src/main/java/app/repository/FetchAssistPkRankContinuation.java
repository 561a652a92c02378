/*
 * Resume frame for the owner repository's fetchAssistPkRank. It records the incoming value, flags
 * state and re-enters fetchAssistPkRank with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAssistPkRankContinuation extends ContinuationImpl {
    public final AlibabaRepository owner;
    public Object result;
    /**
     * Integer.MIN_VALUE is OR-ed in on resume, so 1 becomes 0x80000001 and the lower 31 bits are
     * kept.
     */
    public int state;

    public FetchAssistPkRankContinuation(AlibabaRepository alibabaRepository, Continuation continuation) {
        super(continuation);
        this.owner = alibabaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchAssistPkRank(null, this);
        // The marker is returned unchanged; anything else is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
