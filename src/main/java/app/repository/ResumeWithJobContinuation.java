/*
 * Resume frame for AppRepository.installApk; each resume stores the delivered value, sets the
 * label's sign bit and re-enters installApk with itself, returning its reply unwrapped.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ResumeWithJobContinuation extends ContinuationImpl {
    public AppRepository L$0;

    public int label;
    public final AppRepository jobOwner;
    public Object result;

    public ResumeWithJobContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.jobOwner = appRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        // The delivered value may be a success or a failure; it is stored exactly as delivered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.jobOwner.installApk(null, this);
    }
}
