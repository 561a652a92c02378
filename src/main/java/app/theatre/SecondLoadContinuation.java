/*
 * Continuation that keeps the suspended state of SecondLoadStep.load, including an AdStatusEvent,
 * and re-enters load on resume.
 */
package app.theatre;

import app.ad.event.AdStatusEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondLoadContinuation extends ContinuationImpl {
    public AdStatusEvent data;
    public int label;
    public Object result;
    public SecondLoadStep step;
    public final SecondLoadStep owner;
    public SecondLoadContinuation(SecondLoadStep step, Continuation continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, then calls load again with null
        // data and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
