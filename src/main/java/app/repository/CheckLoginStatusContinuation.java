/*
 * Resume frame for AuthRepository.checkLoginStatus: each resume records the outcome, flags state
 * and calls checkLoginStatus again with this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckLoginStatusContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public Object result;
    public int state;

    public CheckLoginStatusContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Whatever checkLoginStatus returns, including the suspension marker, is passed back as is
        // with no Result wrapping.
        return this.owner.checkLoginStatus(null, this);
    }
}
