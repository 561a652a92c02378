/*
 * Binds one group buying fragment and, given a scope, passes two objects built from that fragment
 * to l1.a_2.T, each with the scope, null, 0 and 3. invoke makes a copy through create that stores
 * the scope and runs its invokeSuspend. It returns Unit.INSTANCE after both calls return.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class GroupBuyingLaunchScope extends h_2 implements n_2 {

    public final GroupBuyingFragment fragment;

    public Object scope;

    public GroupBuyingLaunchScope(GroupBuyingFragment groupBuyingFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = groupBuyingFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each run works on its own copy, so this object's scope field stays untouched.
        GroupBuyingLaunchScope groupBuyingLaunchScope = new GroupBuyingLaunchScope(this.fragment, continuation);
        groupBuyingLaunchScope.scope = obj;
        return groupBuyingLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to y_2, and any other type throws ClassCastException.
        return ((GroupBuyingLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        GroupBuyingFragment groupBuyingFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new GroupBuyingListCollector(groupBuyingFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new GroupBuyingStateCollector(groupBuyingFragment, null), 3);
        return Unit.INSTANCE;
    }
}
