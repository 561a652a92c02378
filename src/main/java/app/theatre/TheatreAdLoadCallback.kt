/*
 * Receives the reward-ad load result for the theatre detail screen. Both outcomes first send the
 * delegate's delay event. A loaded ad goes with a RewardAdCallback to AdShowHelper. An error
 * records the request time and launches AdUnlockConfirmCoroutine with the error's message and
 * code.
 */
package app.theatre

import ads.BannerAdLoadCallBack
import ads2.RewardAd
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment.Companion.launchOnViewLifecycle
import ads.AdShowHelper
import app.starting.FragmentDelegate
import ext.delegateOf

class TheatreAdLoadCallback(private val fragment: TheatreDetailFragment) : BannerAdLoadCallBack<RewardAd> {
    override fun onLoaded(rewardAd: RewardAd) {
        FragmentDelegate.sendDelayEvent(fragment.delegateOf())
        AdShowHelper.reportRewardUnloaded(fragment.requireActivity(), rewardAd, RewardAdCallback(fragment))
    }

    override fun onError(code: String, message: String) {
        FragmentDelegate.sendDelayEvent(fragment.delegateOf())
        // The request time is updated before the unlock coroutine is launched.
        fragment.adViewModel.updateLastRequestTime()
        fragment.launchOnViewLifecycle { AdUnlockConfirmCoroutine(fragment, message, code) }
    }
}
