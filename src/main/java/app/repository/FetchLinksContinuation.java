/*
 * Resume frame for the owner repository's fetchLinks. Each resume stores the outcome, flags state
 * and calls fetchLinks again with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLinksContinuation extends ContinuationImpl {
    public final PddLinkRepository owner;
    public Object result;
    /**
     * On resume only the sign bit is added: 1 becomes 0x80000001.
     */
    public int state;

    public FetchLinksContinuation(PddLinkRepository pddLinkRepository, Continuation continuation) {
        super(continuation);
        this.owner = pddLinkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchLinks(null, this);
        // Suspension goes up as is; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
