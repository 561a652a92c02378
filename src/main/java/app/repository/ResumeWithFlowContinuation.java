/*
 * Resume frame for the owning repository's fetchRecommendations that wraps a finished result in
 * kotlin.Result, so callers receive a Result object whenever the call does not suspend.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeWithFlowContinuation extends ContinuationImpl {
    public int label;
    public final AlibabaRepository owner;
    public Object result;

    public ResumeWithFlowContinuation(AlibabaRepository alibabaRepository, Continuation continuation) {
        super(continuation);
        this.owner = alibabaRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchRecommendations = this.owner.fetchRecommendations(this);
        // When the call suspended, its marker is passed up unchanged so the caller suspends too;
        // otherwise the plain value v goes back as Result(v).
        if (fetchRecommendations == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRecommendations;
        }
        return new Result<>(fetchRecommendations);
    }
}
