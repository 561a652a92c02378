/*
 * Resume frame for AppRepository.queryDownloadStatus. Each resume stores the outcome, flags state
 * and calls queryDownloadStatus again with null, 0L and this frame.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryDownloadStatusContinuation extends ContinuationImpl {
    public final AppRepository owner;
    public Object result;
    /**
     * Only bit 31 is set on resume, so 2 becomes 0x80000002.
     */
    public int state;

    public QueryDownloadStatusContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.owner = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells the owner's state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        obj = this.owner.queryDownloadStatus(null, 0L, this);
        // Suspension goes up unchanged; a finished value is wrapped in a Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
