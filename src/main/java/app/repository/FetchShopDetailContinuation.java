/*
 * Resume frame for ShopRepository.fetchShopDetail: each resume stores the outcome, sets the top
 * bit of state and re-enters fetchShopDetail with null and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchShopDetailContinuation extends ContinuationImpl {
    public final ShopRepository owner;
    public Object result;
    /**
     * Integer.MIN_VALUE is OR-ed in, so 1 becomes 0x80000001.
     */
    public int state;

    public FetchShopDetailContinuation(ShopRepository shopRepository, Continuation continuation) {
        super(continuation);
        this.owner = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchShopDetail(null, this);
        // The marker is returned unchanged; any other value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
