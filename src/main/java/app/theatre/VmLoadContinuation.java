/*
 * Continuation that keeps the suspended state of VmLoadStep.load, including an AdEvent, and
 * re-enters load on resume.
 */
package app.theatre;

import app.ad.event.AdEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VmLoadContinuation extends ContinuationImpl {
    public AdEvent data;
    public int label;
    public Object result;
    public VmLoadStep step;
    public final VmLoadStep owner;
    public VmLoadContinuation(VmLoadStep step, Continuation continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its low bits, then calls load again with null data
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
