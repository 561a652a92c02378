/*
 * Holds the state of a resumable call to NetworkPagedEvent.process and, on each resume, re-enters
 * it with null as the first argument and itself as the continuation.
 */
package app.goods.alibaba;

import app.vm.NetworkPagedItem;

import ga.e_2;
import ia.c;

public final class PagedDelegatingContinuation extends c {

    public final NetworkPagedEvent outer;

    /**
     * Neither delegate nor source is assigned by this class; both are public so process can keep
     * values in them between resumes.
     */
    public NetworkPagedEvent delegate;

    public NetworkPagedItem source;

    public Object result;

    public int label;

    public PagedDelegatingContinuation(NetworkPagedEvent networkPagedEvent, e_2 continuation) {
        super(continuation);
        this.outer = networkPagedEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Returns whatever process returns, unchanged.
        return this.outer.process(null, this);
    }
}
