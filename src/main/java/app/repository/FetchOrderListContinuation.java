/*
 * Resume frame for OrderRepository.fetchOrderList: on resume it saves the incoming value, flags
 * state and runs fetchOrderList again with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrderListContinuation extends ContinuationImpl {
    public final OrderRepository owner;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE sets bit 31 only, so 1 reads 0x80000001 afterwards.
     */
    public int state;

    public FetchOrderListContinuation(OrderRepository orderRepository, Continuation continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchOrderList(null, this);
        // The suspension marker is returned unchanged; anything else is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
