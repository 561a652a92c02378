/*
 * Resume frame for ShopRepository.fetchShops. It saves the incoming value, flags state and calls
 * fetchShops again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchShopsContinuation extends ContinuationImpl {
    public final ShopRepository owner;
    public Object result;
    /**
     * Only the sign bit is set on resume, for example 3 becomes 0x80000003.
     */
    public int state;

    public FetchShopsContinuation(ShopRepository shopRepository, Continuation continuation) {
        super(continuation);
        this.owner = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchShops(this);
        // A suspension marker passes up unchanged; a finished value is boxed in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
