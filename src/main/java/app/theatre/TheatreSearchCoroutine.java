/*
 * Coroutine body that starts TheatreSearchStateCollector in the search fragment's own lifecycle
 * scope, not in the scope it is invoked with. The collector therefore lives as long as that
 * lifecycle scope rather than the caller's. invoke builds a fresh instance and runs it at once.
 */
package app.theatre;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galtario.ylb.ui.fragment.video.TheatreSearchFragment;

import app.util.ContextUtilsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TheatreSearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TheatreSearchFragment fragment;
    public TheatreSearchCoroutine(TheatreSearchFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object scope = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before launching anything.
        ResultKt.throwOnFailure(obj);
        TheatreSearchFragment fragment = this.fragment;
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, which ends the
        // collector too.
        LifecycleCoroutineScope store = LifecycleOwnerKt.getLifecycleScope(fragment);
        ContextUtilsKt.launch(store, null, 0, new TheatreSearchStateCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TheatreSearchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new TheatreSearchCoroutine(this.fragment, continuation);
    }
}
