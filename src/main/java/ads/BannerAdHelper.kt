/*
 * Requests a banner express ad from the TTAdSdk ad manager and later places the loaded ad in a
 * FrameLayout. Loading is static: it builds an AdSlot from the BannerConfig and hands results to a
 * BannerExpressAdListener that wraps the caller's callback. Showing is an instance method that
 * takes the BannerAdAbs delivered there. When shown, a BannerDislikeCallback receives the same
 * container and this helper, so a dismissed ad is cleared from that view.
 */
package ads

import ads2.BannerAd
import ads2.BannerAdPlaceholder
import ads2.BannerConfig
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads2.BannerAdAbs
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import tracking.UserIdHolder

//Banner广告
class BannerAdHelper {
    companion object {
        @JvmStatic
        fun loadBannerAd(
            activity: FragmentActivity,
            bannerAdLoad: BannerConfig,
            adLoadCallBack: BannerAdLoadCallBack<BannerAdAbs>
        ) {
            // Requested height in dp is 50 for the small size and 150 otherwise, while the width
            // is fixed at 400 dp.
            val dp = if (bannerAdLoad.smallSize) 50f else 150f
            // Sizes go from dp to pixels with rounding to the nearest pixel. At a density of 2.75
            // the width is 400 × 2.75 + 0.5 = 1100.5, giving 1100, and a small banner is 50 × 2.75
            // + 0.5 = 138 pixels high.
            val adSlot = AdSlot.Builder()
                .setCodeId(bannerAdLoad.adUnitId)
                .setMediationAdSlot(BannerMediationAdSlot())
                .setImageAcceptedSize(
                    (400 * activity.resources.displayMetrics.density + 0.5f).toInt(),
                    (dp * activity.resources.displayMetrics.density + 0.5f).toInt()
                )
                .setUserID(UserIdHolder.userId)
                .build()
            // A new loader is created on each call for the given activity, and nothing here keeps
            // it between loads.
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
            val bannerExpressAdListener = BannerExpressAdListener(adLoadCallBack)
            adNativeLoader.loadBannerExpressAd(adSlot, bannerExpressAdListener)
        }
    }

    fun showBannerAd(activity: FragmentActivity, viewGroup: FrameLayout, bannerAd: BannerAdAbs) {
        // Only a BannerAd is displayed; the BannerAdPlaceholder branch leaves the container as it
        // is.
        when (bannerAd) {
            is BannerAd -> {
                val bannerAdAd: BannerAd = bannerAd
                val dislikeCallBack = BannerExpressInteractionListener()
                val expressAd: TTNativeExpressAd = bannerAdAd.ad
                expressAd.setExpressInteractionListener(dislikeCallBack)
                val dislikeCallback = BannerDislikeCallback(
                    viewGroup,
                    this,
                    bannerAdAd
                )
                // Registered before the view is attached, so once the ad is visible a dislike
                // choice empties viewGroup and destroys the ad.
                expressAd.setDislikeCallback(activity, dislikeCallback)
                val expressView = expressAd.expressAdView
                // Clearing first keeps a single banner in the container when showBannerAd runs
                // again on the same view.
                viewGroup.removeAllViews()
                viewGroup.addView(expressView)

            }
            BannerAdPlaceholder -> {
                // 对于占位广告，不执行任何操作
            }
        }
    }
}
