/*
 * Suspend lambda that asks the package manager for the launch intent of one fixed package and
 * yields that intent or null. invoke builds a fresh copy bound to the same context and runs it at
 * once, and the body never suspends.
 */
package app.repository;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIntentLookup extends SuspendLambda implements Function2 {
    public final Context context;

    public LaunchIntentLookup(Context context, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a Result failure; invoke passes Unit, which is not a
        // failure.
        ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.context.getPackageManager();
        Object launchIntentForPackage;
        // a failing lookup is reported as no launch intent
        try {
            launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.xunmeng.pinduoduo");
        } catch (Throwable e) {
            launchIntentForPackage = ResultKt.createFailure(e);
        }
        // Yields null both when the lookup threw and when the package manager itself returned
        // null.
        return launchIntentForPackage instanceof Result.Failure ? null : launchIntentForPackage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation)(new LaunchIntentLookup(this.context, continuation));
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LaunchIntentLookup)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
