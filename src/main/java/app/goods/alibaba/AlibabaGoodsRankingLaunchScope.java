/*
 * Binds one goods ranking fragment and, given a scope, passes four objects built from that
 * fragment to l1.a_2.T. Each call gets the scope, null, 0 and 3. invoke goes through create to get
 * a copy that holds the scope, then runs invokeSuspend on that copy. It returns Unit.INSTANCE
 * after the fourth call returns.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AlibabaGoodsRankingLaunchScope extends h_2 implements n_2 {

    public final AlibabaGoodsRankingFragment fragment;

    public Object scope;

    public AlibabaGoodsRankingLaunchScope(AlibabaGoodsRankingFragment alibabaGoodsRankingFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = alibabaGoodsRankingFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A separate instance per run keeps each scope apart, so this object's scope field is not
        // reused.
        AlibabaGoodsRankingLaunchScope alibabaGoodsRankingLaunchScope = new AlibabaGoodsRankingLaunchScope(this.fragment, continuation);
        alibabaGoodsRankingLaunchScope.scope = obj;
        return alibabaGoodsRankingLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to y_2, and ClassCastException follows for any other type.
        return ((AlibabaGoodsRankingLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AlibabaGoodsRankingFragment alibabaGoodsRankingFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsRankingInitCoroutine(alibabaGoodsRankingFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsRankingObserveCoroutine(alibabaGoodsRankingFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsRankingCoroutine(alibabaGoodsRankingFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsRankingRefreshCoroutine(alibabaGoodsRankingFragment, null), 3);
        return Unit.INSTANCE;
    }
}
