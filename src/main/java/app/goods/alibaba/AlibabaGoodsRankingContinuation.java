/*
 * Holds the state of a resumable call to AlibabaGoodsRankingFragment.refreshAd and, each time it
 * is resumed, calls that static method again with the owner, false and itself.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment;

import ga.e_2;
import ia.c;

public final class AlibabaGoodsRankingContinuation extends c {

    /**
     * Assigned once by the constructor; the fragment every resume goes back to.
     */
    public final AlibabaGoodsRankingFragment owner;

    public AlibabaGoodsRankingFragment fragment;

    public Object result;

    public int label;

    public AlibabaGoodsRankingContinuation(AlibabaGoodsRankingFragment alibabaGoodsRankingFragment, e_2 continuation) {
        super(continuation);
        this.owner = alibabaGoodsRankingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The result of refreshAd is returned unchanged.
        return AlibabaGoodsRankingFragment.refreshAd(this.owner, false, this);
    }
}
