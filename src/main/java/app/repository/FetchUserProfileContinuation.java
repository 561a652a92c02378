/*
 * Resume frame for UserRepository.fetchUserProfile: invokeSuspend records the outcome, flags state
 * and re-enters fetchUserProfile with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserProfileContinuation extends ContinuationImpl {
    public final UserRepository owner;
    /**
     * A second UserRepository slot, separate from owner; this class never sets or reads it.
     */
    public UserRepository savedOwner;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE on resume turns 1 into 0x80000001.
     */
    public int state;

    public FetchUserProfileContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchUserProfile(null, this);
        // Suspension is returned as is; anything else becomes a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
