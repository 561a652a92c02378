/*
 * Resume frame for WelfareRepository.fetchBenefit: each resume saves the outcome, sets the top bit
 * of state, and calls fetchBenefit again with this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBenefitContinuation extends ContinuationImpl {
    public final WelfareRepository owner;
    public Object result;
    /**
     * Bit 31 is set on resume, so 1 becomes 0x80000001 and the lower bits are unchanged.
     */
    public int state;

    public FetchBenefitContinuation(WelfareRepository welfareRepository, Continuation continuation) {
        super(continuation);
        this.owner = welfareRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.fetchBenefit(this);
        // Suspension is passed up as is; a finished value becomes a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
