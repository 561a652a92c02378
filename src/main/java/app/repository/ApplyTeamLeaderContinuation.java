/*
 * Resume frame for UserRepository.applyTeamLeader: each resume records the outcome in result and
 * runs applyTeamLeader again with this frame as its continuation.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyTeamLeaderContinuation extends ContinuationImpl {
    public final UserRepository owner;
    public Object result;
    public int state;

    public ApplyTeamLeaderContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Every argument except the frame is null or 0.
        obj = this.owner.applyTeamLeader(null, null, null, null, 0, 0, null, this);
        // A suspension marker is returned as is, so nothing completes yet; any other value is
        // boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
