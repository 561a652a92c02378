/*
 * Binds one detail fragment so that, given a scope object, it hands four objects built from that
 * fragment to l1.a_2.T. Each gets the same scope, null, 0 and 3. invoke is the entry point: it
 * makes a fresh copy through create that holds the scope, then runs invokeSuspend on that copy.
 * The copy returns Unit.INSTANCE as soon as the fourth hand-off returns.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AliBabaGoodsDetailLaunchScope extends h_2 implements n_2 {

    public final AliBabaGoodsDetailFragment fragment;

    public Object scope;

    public AliBabaGoodsDetailLaunchScope(AliBabaGoodsDetailFragment aliBabaGoodsDetailFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = aliBabaGoodsDetailFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A new instance per call keeps each scope in its own object, so this instance's scope
        // field is never overwritten.
        AliBabaGoodsDetailLaunchScope aliBabaGoodsDetailLaunchScope = new AliBabaGoodsDetailLaunchScope(this.fragment, continuation);
        aliBabaGoodsDetailLaunchScope.scope = obj;
        return aliBabaGoodsDetailLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to y_2 here, so any other type fails with ClassCastException.
        return ((AliBabaGoodsDetailLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AliBabaGoodsDetailFragment aliBabaGoodsDetailFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new AliBabaGoodsDetailInitCollector(aliBabaGoodsDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AliBabaGoodsDetailObserveCollector(aliBabaGoodsDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AliBabaGoodsDetailCoroutine(aliBabaGoodsDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AliBabaGoodsDetailRefreshCoroutine(aliBabaGoodsDetailFragment, null), 3);
        return Unit.INSTANCE;
    }
}
