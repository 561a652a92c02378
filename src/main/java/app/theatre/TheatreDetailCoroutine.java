/*
 * Continuation holding the suspended state of TheatreDetailFragment.Companion.checkUnlockState and
 * re-entering it when resumed.
 */
package app.theatre;

import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TheatreDetailCoroutine extends ContinuationImpl {
    public Object data;
    public int label;
    public TheatreDetailFragment owner;
    public final TheatreDetailFragment fragment;
    public TheatreDetailCoroutine(TheatreDetailFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the top bit of label without touching its low bits, then resumes checkUnlockState
        // for the same fragment with false.
        this.label |= Integer.MIN_VALUE;
        return TheatreDetailFragment.Companion.checkUnlockState(this.fragment, false, this);
    }
}
