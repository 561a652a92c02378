package app.theatre;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment;

import app.ad.callback.RewardAdShowCallBack;
import app.util.ContextUtilsKt;

/**
 * Forwards ad callbacks into coroutines on the fragment's lifecycle scope.
 */
public final class RewardAdCallback implements RewardAdShowCallBack {

    public final TheatreDetailFragment fragment;
    public RewardAdCallback(TheatreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardError(String source, Integer errorCode) {
        TheatreDetailFragment fragment = this.fragment;
        LifecycleCoroutineScope store = LifecycleOwnerKt.getLifecycleScope(fragment);
        ContextUtilsKt.launch(store, null, 0, new RewardAdCoroutine(fragment, source, errorCode, null), 3);
    }

    @Override
    public void onRewardResult(boolean success) {
        TheatreDetailFragment fragment = this.fragment;
        LifecycleCoroutineScope store = LifecycleOwnerKt.getLifecycleScope(fragment);
        ContextUtilsKt.launch(store, null, 0, new RewardResultCoroutine(fragment, success, null), 3);
    }

    @Override
    public void show() {
    }
}
