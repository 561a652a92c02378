/*
 * Reward-ad listener for TheatreDetailFragment that moves each error or result report into a
 * coroutine on the fragment's lifecycle scope, so handling is cancelled with that scope.
 */
package app.theatre;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment;

import app.ad.callback.RewardAdShowCallBack;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardAdCallback implements RewardAdShowCallBack {

    public final TheatreDetailFragment fragment;
    public RewardAdCallback(TheatreDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the source and error code unchanged to RewardAdCoroutine, which reports them to the
     * fragment's ad view model.
     */
    @Override
    public void onRewardError(String source, Integer errorCode) {
        TheatreDetailFragment fragment = this.fragment;
        LifecycleCoroutineScope store = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardAdCoroutine(fragment, source, errorCode, null));
    }

    /**
     * Hands the success flag to RewardResultCoroutine in the same lifecycle scope.
     */
    @Override
    public void onRewardResult(boolean success) {
        TheatreDetailFragment fragment = this.fragment;
        LifecycleCoroutineScope store = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardResultCoroutine(fragment, success));
    }

    /**
     * Showing needs no reaction here.
     */
    @Override
    public void show() {
    }
}
