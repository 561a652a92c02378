/*
 * Coroutine body that sets LoginViewModel's state flow to a given HumanVerifyState. invoke builds
 * a fresh copy bound to the caller's continuation through create and runs it with Unit;
 * invokeSuspend never suspends, so the call finishes in one step and returns Unit.
 */
package app.login2;

import com.galtario.ylb.vm.login.LoginViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginStateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginViewModel model;
    public final HumanVerifyState owner;

    public LoginStateUpdater(LoginViewModel loginViewModel, HumanVerifyState HumanVerifyState, Continuation continuation) {
        super(2, continuation);
        this.model = loginViewModel;
        this.owner = HumanVerifyState;
    }

    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new LoginStateUpdater(this.model, this.owner, continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((LoginStateUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<LoginEvent> mutableStateFlow = this.model.state;
        LoginEvent value;
        // Reads and compare-and-sets until no other writer changed the value in between; the old
        // value is ignored, so the effect is an unconditional replace, and an owner equal to the
        // current value emits nothing new to collectors.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, this.owner));
        return Unit.INSTANCE;
    }
}
