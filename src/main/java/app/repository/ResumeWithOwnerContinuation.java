/*
 * Resume frame for GameRepository.fetchTaskA that calls fetchTaskA again with itself and boxes a
 * completed return value in kotlin.Result before handing it back.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeWithOwnerContinuation extends ContinuationImpl {
    public int label;
    public final GameRepository owner;
    public Object result;

    public ResumeWithOwnerContinuation(GameRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.owner = gameRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchTaskA = this.owner.fetchTaskA(this);
        // Identity check against the singleton marker: a suspension is forwarded as is, while a
        // finished value such as 5 is returned as Result(5).
        if (fetchTaskA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchTaskA;
        }
        return new Result<>(fetchTaskA);
    }
}
