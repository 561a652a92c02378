/*
 * Resume frame for ShopRepository.loadShop that re-enters loadShop with itself and boxes any
 * non-suspended return value in a kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeWithFourthContinuation extends ContinuationImpl {
    public int label;
    public final ShopRepository owner;
    public Object result;

    public ResumeWithFourthContinuation(ShopRepository shopRepository, Continuation continuation) {
        super(continuation);
        this.owner = shopRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadShop = this.owner.loadShop(null, this);
        // Only the COROUTINE_SUSPENDED marker escapes unwrapped; any other return, null included,
        // is boxed, so loadShop returning null gives Result(null).
        if (loadShop == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadShop;
        }
        return new Result<>(loadShop);
    }
}
