/*
 * Binds one assistance page fragment and, given a scope, passes three objects built from that
 * fragment to l1.a_2.T. Each call receives the same scope, null, 0 and 3. invoke makes a copy
 * through create that stores the scope and then runs the copy's invokeSuspend. It finishes with
 * Unit.INSTANCE after the third call returns.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AlibabaGoodsAssistancePageLaunchScope extends h_2 implements n_2 {

    public final AlibabaGoodsAssistancePageFragment fragment;

    public Object scope;

    public AlibabaGoodsAssistancePageLaunchScope(AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = alibabaGoodsAssistancePageFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Creating a new instance instead of storing the scope on this one lets separate runs hold
        // separate scopes.
        AlibabaGoodsAssistancePageLaunchScope alibabaGoodsAssistancePageLaunchScope = new AlibabaGoodsAssistancePageLaunchScope(this.fragment, continuation);
        alibabaGoodsAssistancePageLaunchScope.scope = obj;
        return alibabaGoodsAssistancePageLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to y_2 means a wrong scope type throws ClassCastException
        // here.
        return ((AlibabaGoodsAssistancePageLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AlibabaGoodsAssistancePageFragment alibabaGoodsAssistancePageFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsAssistanceCollector1(alibabaGoodsAssistancePageFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsAssistanceCollector2(alibabaGoodsAssistancePageFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaGoodsAssistanceCollector3(alibabaGoodsAssistancePageFragment, null), 3);
        return Unit.INSTANCE;
    }
}
