/*
 * Holds the state of a resumable call to GroupBuyingGoodsFragment.observeViewModel and re-enters
 * that method with itself whenever it is resumed.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingGoodsFragment;

import ga.e_2;
import ia.c;

public final class GroupBuyingGoodsContinuation extends c {

    /**
     * Final and set in the constructor; the fragment every resume calls back into.
     */
    public final GroupBuyingGoodsFragment owner;

    public GroupBuyingGoodsFragment fragment;

    public Object result;

    public int label;

    public GroupBuyingGoodsContinuation(GroupBuyingGoodsFragment groupBuyingGoodsFragment, e_2 continuation) {
        super(continuation);
        this.owner = groupBuyingGoodsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike the order continuation, this returns observeViewModel's own result.
        return this.owner.observeViewModel(this);
    }
}
