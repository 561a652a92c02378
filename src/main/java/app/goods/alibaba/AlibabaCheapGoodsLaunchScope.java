/*
 * Binds one cheap goods fragment and, given a scope, passes two objects built from it to l1.a_2.T,
 * each with the scope, null, 0 and 3. invoke creates a copy holding the scope through create and
 * runs its invokeSuspend. That method returns Unit.INSTANCE after both calls return.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AlibabaCheapGoodsLaunchScope extends h_2 implements n_2 {

    public final AlibabaCheapGoodsFragment fragment;

    public Object scope;

    public AlibabaCheapGoodsLaunchScope(AlibabaCheapGoodsFragment alibabaCheapGoodsFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = alibabaCheapGoodsFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each run gets its own instance, so the scope field of this one is left as it was.
        AlibabaCheapGoodsLaunchScope alibabaCheapGoodsLaunchScope = new AlibabaCheapGoodsLaunchScope(this.fragment, continuation);
        alibabaCheapGoodsLaunchScope.scope = obj;
        return alibabaCheapGoodsLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a y_2 fails the cast.
        return ((AlibabaCheapGoodsLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AlibabaCheapGoodsFragment alibabaCheapGoodsFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new CheapGoodsStateCollector(alibabaCheapGoodsFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new CheapGoodsListCollector(alibabaCheapGoodsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
