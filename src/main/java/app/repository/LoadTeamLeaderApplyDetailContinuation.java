/*
 * Resume frame for UserRepository.loadTeamLeaderApplyDetail: on resume it saves the outcome, flags
 * state and calls that method again with false and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTeamLeaderApplyDetailContinuation extends ContinuationImpl {
    public final UserRepository owner;
    /**
     * An extra UserRepository slot besides owner; nothing in this class writes or reads it.
     */
    public UserRepository savedOwner;
    public Object result;
    /**
     * OR-ing in Integer.MIN_VALUE sets only bit 31, so 1 becomes 0x80000001.
     */
    public int state;

    public LoadTeamLeaderApplyDetailContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.loadTeamLeaderApplyDetail(false, this);
        // A suspension marker is returned unchanged; any other value is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
