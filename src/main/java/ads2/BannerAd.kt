package ads2

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import npth.util.CrashUtils

/**
 * Data-class equality and hashCode cover only the wrapped ad.
 */
data class BannerAd(val ad: TTNativeExpressAd) : CrashUtils() {
	/**
	 * Replaces the generated toString so logs show the GBanner label.
	 */
	override fun toString(): String = "GBanner(ad=$ad)"
}
