/*
 * Resume frame for the static ImageBindingAdapter.bindImage. invokeSuspend saves the outcome,
 * flags state and calls bindImage again with itself as the continuation.
 */
package app.repository;

import app.binding.ImageBindingAdapter;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindImageContinuation extends ContinuationImpl {
    public Object result;
    /**
     * OR-ing with Integer.MIN_VALUE sets only the top bit, so 2 becomes 0x80000002.
     */
    public int state;

    public BindImageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the callee's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = ImageBindingAdapter.bindImage(null, this);
        // Suspension passes straight through; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
