/*
 * A coroutine body that lists the installed apps able to view a browsable https link and posts
 * them to a LiveData. create binds a fresh copy to a new continuation, invoke starts that copy,
 * and invokeSuspend does all the work in one step. The package manager comes from the application
 * held by the repository's local data source.
 */
package app.repository;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import com.galtario.ylb.model.ResolvedAppInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity two, taking a scope and a continuation. It posts the installed browsers
 * (the apps that view a web link) to dataSource and never suspends.
 */
public final class InitAppDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepository repository;
    public final MutableLiveData<List<ResolvedAppInfo>> dataSource;

    public InitAppDataBlock(AppRepository repository, MutableLiveData<List<ResolvedAppInfo>> dataSource, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.repository.getLocalUserDataSource().getApplication().getPackageManager();
        // The link has only a scheme, so matches come from apps that register for viewing https
        // with the browsable category.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        List<ResolvedAppInfo> browsers = new ArrayList<>();
        for (ResolveInfo info : infos) {
            browsers.add(ResolvedAppInfo.of(info, packageManager));
        }
        // postValue lets this run off the main thread; when nothing matches, an empty list is
        // posted.
        this.dataSource.postValue(browsers);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance on each start, so the block can be launched again with its own
        // continuation.
        return (Continuation) (new InitAppDataBlock(this.repository, this.dataSource, continuation));
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitAppDataBlock) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
