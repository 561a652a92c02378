package app.theatre

import ads2.RewardNoAd
import app.ad.AdLoadedEvent
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment

/**
 * Follows the reward ad requests of the unlock flow. No reward ad network is built in, so a named ad unit
 * still loads nothing ([RewardNoAd]); a failed request is reported as a load error, which unlocks anyway.
 */
suspend fun TheatreDetailLifecycleCollector(fragment: TheatreDetailFragment) {
    fragment.adViewModel.adStateView.collect { event ->
        if (event is AdLoadedEvent) {
            TheatreAdLoadCallback(fragment).onLoaded(RewardNoAd)
        } else {
            TheatreAdLoadCallback(fragment).onError("500", "ad request failed")
        }
    }
}
