/*
 * Coroutine body that fans out the detail fragment's start-up work into three children in the
 * scope stored by create: initialisation, leader routing state handling and a flow collector.
 * invoke builds a fresh instance through create and runs it. The body returns Unit right after the
 * three launches without waiting for them.
 */
package app.theatre;

import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment;

import app.util.ContextUtilsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TheatreDetailLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final TheatreDetailFragment fragment;
    public TheatreDetailLoadCoroutine(TheatreDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object scope = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // All three go through ContextUtilsKt.launch with the same arguments apart from the body,
        // and each body gets a null continuation.
        ContextUtilsKt.launch(coroutineScope, null, 0, new TheatreDetailInitCoroutine(this.fragment, null), 3);
        ContextUtilsKt.launch(coroutineScope, null, 0, new LeaderRoutingStateHandler(this.fragment, null), 3);
        ContextUtilsKt.launch(coroutineScope, null, 0, new TheatreDetailFlowCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TheatreDetailLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Keeping the scope here is what lets invokeSuspend cast and use it; without it the
        // launches get a null scope.
        TheatreDetailLoadCoroutine coroutineScope = new TheatreDetailLoadCoroutine(this.fragment, continuation);
        coroutineScope.scope = value;
        return coroutineScope;
    }
}
