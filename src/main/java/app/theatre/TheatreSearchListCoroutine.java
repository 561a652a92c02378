/*
 * Coroutine body that, given a scope, starts a child job running SearchListStateCollector for the
 * search list fragment. create stores the scope, and invoke builds a fresh instance through create
 * and runs it. invokeSuspend then launches the child and returns at once.
 */
package app.theatre;

import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TheatreSearchListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final TheatreSearchListFragment fragment;
    public TheatreSearchListCoroutine(TheatreSearchListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object scope = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast relies on create having stored the scope. An instance run without create has a
        // null scope here.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new SearchListStateCollector(this.fragment).invoke(launchContinuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TheatreSearchListCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        TheatreSearchListCoroutine coroutineScope = new TheatreSearchListCoroutine(this.fragment, continuation);
        coroutineScope.scope = value;
        return coroutineScope;
    }
}
