/*
 * Binds one assist record fragment and, when given a scope, passes three objects built from that
 * fragment to l1.a_2.T. Each call gets the same scope, null, 0 and 3. invoke goes through create
 * to get a copy carrying the scope and then runs that copy's invokeSuspend. It returns
 * Unit.INSTANCE after the third call.
 */
package app.goods.alibaba;

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment;

import ga.e_2;
import ia.h_2;
import kotlin.Unit;
import qa.n_2;
import app.ui.dialog2.y_2;

// Starts the fragment's collectors in the given coroutine scope.
public final class AlibabaAssistRecordLaunchScope extends h_2 implements n_2 {

    public final AlibabaAssistRecordFragment fragment;

    public Object scope;

    public AlibabaAssistRecordLaunchScope(AlibabaAssistRecordFragment alibabaAssistRecordFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = alibabaAssistRecordFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A fresh instance per run keeps the scope out of this shared object.
        AlibabaAssistRecordLaunchScope alibabaAssistRecordLaunchScope = new AlibabaAssistRecordLaunchScope(this.fragment, continuation);
        alibabaAssistRecordLaunchScope.scope = obj;
        return alibabaAssistRecordLaunchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a y_2, or the cast throws ClassCastException.
        return ((AlibabaAssistRecordLaunchScope) create((y_2) obj, (e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.a_2 coroutineSingletons = ha.a_2.COROUTINE_SUSPENDED;
        a4.a_2.E(obj);
        y_2 coroutineScope = (y_2) this.scope;
        AlibabaAssistRecordFragment alibabaAssistRecordFragment = this.fragment;
        l1.a_2.T(coroutineScope, null, 0, new AlibabaAssistRecordCollector1(alibabaAssistRecordFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaAssistRecordCollector2(alibabaAssistRecordFragment, null), 3);
        l1.a_2.T(coroutineScope, null, 0, new AlibabaAssistRecordCollector3(alibabaAssistRecordFragment, null), 3);
        return Unit.INSTANCE;
    }
}
