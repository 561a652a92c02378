/*
 * Lets UserRepository.applyCert resume after it suspends. Each resume stores the incoming outcome,
 * flags state and calls applyCert again with this frame, then returns either the suspension marker
 * or a Result around the finished value.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyCertContinuation extends ContinuationImpl {
    public final UserRepository owner;
    /**
     * Neither read nor written by this class.
     */
    public Object savedValue;
    public Object result;
    /**
     * invokeSuspend ORs in Integer.MIN_VALUE, which sets only bit 31 and keeps the rest, so a
     * state of 1 becomes 0x80000001.
     */
    public int state;

    public ApplyCertContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.applyCert(0L, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
