/*
 * Ties one assist detail fragment to a scope and, when run, passes four objects built from that
 * fragment to l1.a_2.T. Each gets the scope, null, 0 and 3. invoke builds a fresh copy holding the
 * scope through create and runs that copy's invokeSuspend. That method returns Unit.INSTANCE once
 * the last call returns.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AlibabaAssistDetailLaunchScope extends h_2 implements n_2 {

    public final AlibabaAssistDetailFragment fragment;

    public Object scope;

    public AlibabaAssistDetailLaunchScope(AlibabaAssistDetailFragment alibabaAssistDetailFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = alibabaAssistDetailFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Copying rather than reusing this instance gives each run its own scope field, so two
        // runs never share one.
        AlibabaAssistDetailLaunchScope alibabaAssistDetailLaunchScope = new AlibabaAssistDetailLaunchScope(this.fragment, continuation);
        alibabaAssistDetailLaunchScope.scope = obj;
        return alibabaAssistDetailLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of the first argument to y_2 throws ClassCastException for any other scope
        // type.
        return ((AlibabaAssistDetailLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AlibabaAssistDetailFragment alibabaAssistDetailFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new AssistDetailLoadCollector(alibabaAssistDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AssistDetailRefreshCollector(alibabaAssistDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AssistDetailCollector1(alibabaAssistDetailFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AssistDetailCollector2(alibabaAssistDetailFragment, null), 3);
        return Unit.INSTANCE;
    }
}
