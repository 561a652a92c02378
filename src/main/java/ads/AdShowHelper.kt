/*
 * Turns a reward or full-screen video ad result into either an error callback or, for a loaded
 * reward video, a shown ad. The ad value is matched against the RewardNoAd and FullVideoNoAd
 * objects to choose the path. A reward video gets a RewardAdShowListener wrapping the caller's
 * callback before it is shown.
 */
package ads

import ads2.FullVideoAd
import ads2.FullVideoNoAd
import ads2.RewardAd
import ads2.RewardNoAd
import ads2.RewardVideoAd
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardAdShowCallBack

object AdShowHelper {

    @JvmStatic
    fun reportRewardUnloaded(
        activity: FragmentActivity,
        rewardAd: RewardAd,
        callBack: RewardAdShowCallBack
    ) {
        // The RewardNoAd sentinel is reported; a loaded video is shown and reports through the callback.
        when (rewardAd) {
            RewardNoAd -> {
                val msg = "广告未加载或加载异常"
                // Reports code 404 with a fixed message, and no ad is shown in this branch.
                callBack.onRewardError(msg, 404)
            }
            is RewardVideoAd -> {
                // The listener is attached before showRewardVideoAd so that events from the
                // playback reach callBack.
                rewardAd.ad.setRewardAdInteractionListener(RewardAdShowListener(callBack))
                rewardAd.ad.showRewardVideoAd(activity)
            }
        }
    }

    @JvmStatic
    fun reportFullVideoUnloaded(
        activity: FragmentActivity,
        fullVideoAd: FullVideoAd,
        callBackAdLoad: AdLoadCallback
    ) {
        // Compared by equality with the FullVideoNoAd object; any other value returns without
        // calling callBackAdLoad.
        if (fullVideoAd == FullVideoNoAd) {
            val msg = "广告未加载或加载异常"
            callBackAdLoad.onError(msg, 404)
        }
    }
}
