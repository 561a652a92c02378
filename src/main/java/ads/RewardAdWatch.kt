package ads

import ads2.RewardAd
import ads2.RewardAd2
import androidx.fragment.app.FragmentActivity
import app.ad.AdLoadedEvent
import app.ad.callback.RewardAdShowCallBack

/**
 * Loads and shows the reward ad the server named (a help, a mission); [onWatched] gets whether its reward was
 * verified (false when no ad loads or shows).
 */
class RewardAdWatch(
    private val activity: FragmentActivity,
    private val onWatched: (Boolean) -> Unit
) : BannerAdLoadCallBack<RewardAd>, RewardAdShowCallBack {
    fun load(event: AdLoadedEvent) = RewardAdHelper.loadRewardAd(
        activity, RewardAd2(event.ad.adUnitId, event.ad.customStr ?: "", event.ad.recordId?.toIntOrNull() ?: 0), this
    )

    override fun onLoaded(ad: RewardAd) = AdShowHelper.reportRewardUnloaded(activity, ad, this)

    override fun onError(code: String, message: String) = onWatched(false)

    override fun onRewardError(source: String, errorCode: Int?) = onWatched(false)

    override fun onRewardResult(success: Boolean) = onWatched(success)

    override fun show() {}
}
