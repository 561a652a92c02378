/*
 * Resume frame for the owner repository's fetchGoods. It records the outcome, sets the top bit of
 * state, and calls fetchGoods again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchGoodsContinuation extends ContinuationImpl {
    public final TikTokGoodsRepository owner;
    public Object result;
    /**
     * Integer.MIN_VALUE is OR-ed in, so 1 becomes 0x80000001 and the other bits stay.
     */
    public int state;

    public FetchGoodsContinuation(TikTokGoodsRepository tikTokGoodsRepository, Continuation continuation) {
        super(continuation);
        this.owner = tikTokGoodsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchGoods(this);
        // The marker passes through untouched; any other value is returned inside a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
