/*
 * Resume frame for the owner repository's fetchDefaultInfo: each resume stores the incoming value,
 * flags state and runs fetchDefaultInfo again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDefaultInfoContinuation extends ContinuationImpl {
    public final AlibabaRepository owner;
    public Object result;
    /**
     * Only bit 31 is set on resume, for example 1 becomes 0x80000001.
     */
    public int state;

    public FetchDefaultInfoContinuation(AlibabaRepository alibabaRepository, Continuation continuation) {
        super(continuation);
        this.owner = alibabaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchDefaultInfo(this);
        // Suspension is returned as is so the caller keeps waiting; a finished value is boxed in a
        // Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
