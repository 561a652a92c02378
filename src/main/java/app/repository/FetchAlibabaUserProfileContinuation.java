/*
 * Resume frame for the owner repository's fetchUserProfile. invokeSuspend records the outcome,
 * flags state, and re-enters fetchUserProfile with this frame as its only argument.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAlibabaUserProfileContinuation extends ContinuationImpl {
    public final AlibabaRepository owner;
    public Object result;
    /**
     * Only the top bit changes on resume: 3 becomes 0x80000003.
     */
    public int state;

    public FetchAlibabaUserProfileContinuation(AlibabaRepository alibabaRepository, Continuation continuation) {
        super(continuation);
        this.owner = alibabaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchUserProfile(this);
        // A suspension marker is returned as is; any other value is returned inside a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
