package app.theatre

import ads.RewardAdHelper
import ads2.RewardAd2
import app.ad.AdLoadedEvent
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment

/**
 * Follows the reward ad requests of the unlock flow: the ad unit the server named is loaded and shown
 * ([TheatreAdLoadCallback]); a failed request is reported as a load error, which unlocks anyway.
 */
suspend fun TheatreDetailLifecycleCollector(fragment: TheatreDetailFragment) {
    fragment.adViewModel.adStateView.collect { event ->
        // Only the answer to the unlock flow's request counts: the error reports that follow a failure emit too.
        if (!fragment.adRequestPending) return@collect
        fragment.adRequestPending = false
        if (event is AdLoadedEvent) {
            val config = RewardAd2(event.ad.adUnitId, event.ad.customStr ?: "", event.ad.recordId?.toIntOrNull() ?: 0)
            RewardAdHelper.loadRewardAd(fragment.requireActivity(), config, TheatreAdLoadCallback(fragment))
        } else {
            TheatreAdLoadCallback(fragment).onError("500", "ad request failed")
        }
    }
}
