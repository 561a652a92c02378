/*
 * Binds one group buying detail fragment and, given a scope, passes a single
 * GroupBuyingDetailCollector built from that fragment to l1.a_2.T with the scope, null, 0 and 3.
 * invoke gets a copy holding the scope through create and runs the copy's invokeSuspend. That
 * method returns Unit.INSTANCE after the one call returns.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collector in the given coroutine scope.
public final class GroupBuyingDetailLaunchScope extends h_2 implements n_2 {

    public final GroupBuyingDetailFragment fragment;

    public Object scope;

    public GroupBuyingDetailLaunchScope(GroupBuyingDetailFragment groupBuyingDetailFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = groupBuyingDetailFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A new instance per run keeps the scope off this shared object.
        GroupBuyingDetailLaunchScope groupBuyingDetailLaunchScope = new GroupBuyingDetailLaunchScope(this.fragment, continuation);
        groupBuyingDetailLaunchScope.scope = obj;
        return groupBuyingDetailLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a y_2 makes this cast throw.
        return ((GroupBuyingDetailLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        // Reads the scope straight from the field, with no local copies, since only one object is
        // handed over.
        l1.a_2.T((y_2) this.scope, null, 0, new GroupBuyingDetailCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
