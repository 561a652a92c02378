/*
 * Holds the state of a resumable call to AlibabaAssistRecordFragment.delayAndNotify and, when
 * resumed, re-enters it with the same owner, false and itself.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment;

import ga.e_2;
import ia.c;

public final class AlibabaAssistRecordContinuation extends c {

    /**
     * Final and set by the constructor, so every resume targets the same fragment.
     */
    public final AlibabaAssistRecordFragment owner;

    public AlibabaAssistRecordFragment fragment;

    public Object result;

    public int label;

    public AlibabaAssistRecordContinuation(AlibabaAssistRecordFragment alibabaAssistRecordFragment, e_2 continuation) {
        super(continuation);
        this.owner = alibabaAssistRecordFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Returns the re-entered method's result as is, with the false argument fixed.
        return AlibabaAssistRecordFragment.delayAndNotify(this.owner, false, this);
    }
}
