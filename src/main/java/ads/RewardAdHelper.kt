package ads

import ads2.RewardAd
import ads2.RewardAd2
import ads2.RewardVideoAd
import androidx.fragment.app.FragmentActivity
import app.ad.callback.RewardAdShowCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import tracking.UserIdHolder

/**
 * Loads the rewarded video of the ad unit the server named; [AdShowHelper.reportRewardUnloaded] then shows it.
 */
object RewardAdHelper {
    @JvmStatic
    fun loadRewardAd(activity: FragmentActivity, config: RewardAd2, callBack: BannerAdLoadCallBack<RewardAd>) {
        val adSlot = AdSlot.Builder()
            .setCodeId(config.adUnitId)
            .setUserID(UserIdHolder.userId)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) = callBack.onError(code.toString(), message)

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) = callBack.onLoaded(RewardVideoAd(ad))
        })
    }
}

/** Hands a shown rewarded video's events to the page: shown, then on close whether the reward was verified. */
class RewardAdShowListener(private val callBack: RewardAdShowCallBack) : TTRewardVideoAd.RewardAdInteractionListener {
    private var verified = false

    override fun onAdShow() = callBack.show()

    override fun onRewardVerify(rewardVerify: Boolean) {
        verified = rewardVerify
    }

    override fun onAdClose() = callBack.onRewardResult(verified)
}
