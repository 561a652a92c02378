package ads

import ads2.FullVideoAd
import ads2.FullVideoNoAd
import ads2.RewardAd
import ads2.RewardNoAd
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardAdShowCallBack

object AdShowHelper {

    @JvmStatic
    fun reportRewardUnloaded(
        activity: FragmentActivity,
        rewardAd: RewardAd,
        callBack: RewardAdShowCallBack
    ) {
        // Only the RewardNoAd sentinel is reported; for any real reward ad this does nothing.
        when (rewardAd) {
            RewardNoAd -> {
                val msg = "广告未加载或加载异常"
                callBack.onRewardError(msg, 404)
            }
        }
    }

    @JvmStatic
    fun reportFullVideoUnloaded(
        activity: FragmentActivity,
        fullVideoAd: FullVideoAd,
        callBackAdLoad: AdLoadCallback
    ) {
        // Same rule as the reward case: only FullVideoNoAd reports code 404 with the fixed
        // message.
        if (fullVideoAd == FullVideoNoAd) {
            val msg = "广告未加载或加载异常"
            callBackAdLoad.onError(msg, 404)
        }
    }
}
