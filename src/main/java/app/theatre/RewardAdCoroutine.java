/*
 * One-shot coroutine body that turns a reward-ad error report into a RewardAdError and passes it
 * to the fragment's ad view model through loadAd. It runs to the end without suspending.
 */
package app.theatre;

import com.galtario.ylb.model.RewardType;
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment;

import api.RewardAdError;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Integer errorCode;
    public final String source;
    public final TheatreDetailFragment fragment;
    public RewardAdCoroutine(TheatreDetailFragment fragment, String str, Integer num, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.source = str;
        this.errorCode = num;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before doing any work.
        ResultKt.throwOnFailure(obj);
        String tag = TheatreDetailFragment.fromGid;
        RewardType rewardType = this.fragment.getAdViewModel().getRewardType();
        String string = null;
        // The entry label is the simple class name of the current reward type, or a fixed fallback
        // text when there is none.
        if (rewardType != null) {
            string = rewardType.getClass().getSimpleName();
        }
        if (string == null) {
            string = "广告触发入口为null";
        }

        // A null source also falls back to fixed text. A null errorCode becomes the string "null",
        // while 3 becomes "3".
        this.fragment.getAdViewModel().loadAd(new RewardAdError(this.source == null ? "激励视频默认错误信息" : this.source, string, String.valueOf(this.errorCode)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RewardAdCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new RewardAdCoroutine(this.fragment, this.source, this.errorCode, continuation);
    }
}
