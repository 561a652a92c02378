/*
 * Holds the state of a resumable call to AliBabaGoodsOrderFragment.observeViewModel and re-enters
 * that method with itself when resumed.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsOrderFragment;

import ga.e_2;
import ia.c;

public final class AliBabaGoodsOrderContinuation extends c {

    public final AliBabaGoodsOrderFragment owner;

    public AliBabaGoodsOrderFragment fragment;

    public Object result;

    public int label;

    public AliBabaGoodsOrderContinuation(AliBabaGoodsOrderFragment aliBabaGoodsOrderFragment, e_2 continuation) {
        super(continuation);
        this.owner = aliBabaGoodsOrderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever observeViewModel returns is dropped, and ha.a_2.COROUTINE_SUSPENDED is returned
        // on every resume instead.
        this.owner.observeViewModel(this);
        return ha.a_2.COROUTINE_SUSPENDED;
    }
}
