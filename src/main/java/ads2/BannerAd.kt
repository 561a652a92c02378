/*
 * Wraps a loaded TTNativeExpressAd so it can be handled as a BannerAdAbs.
 */
package ads2

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

data class BannerAd(val ad: TTNativeExpressAd) : BannerAdAbs() {
	override fun toString(): String = "GBanner(ad=$ad)"
}
