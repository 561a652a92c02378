/*
 * Holds the state of a resumable call to AliBabaGoodsDetailFragment.refreshDetail and, each time
 * it is resumed, re-enters that same static method with itself as the continuation.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment;

import ga.e_2;
import ia.c;

public final class AliBabaGoodsDetailContinuation extends c {

    /**
     * Fixed at construction; the fragment whose refreshDetail is re-entered, while fragment,
     * result and label stay public and writable.
     */
    public final AliBabaGoodsDetailFragment owner;

    public AliBabaGoodsDetailFragment fragment;

    public Object result;

    public int label;

    public AliBabaGoodsDetailContinuation(AliBabaGoodsDetailFragment aliBabaGoodsDetailFragment, e_2 continuation) {
        super(continuation);
        this.owner = aliBabaGoodsDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes false on every resume and returns whatever refreshDetail returns, unchanged.
        return AliBabaGoodsDetailFragment.refreshDetail(this.owner, false, this);
    }
}
