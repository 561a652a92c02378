package ads

import ads2.BannerAd
import ads2.BannerAdAbs
import ads2.BannerAdPlaceholder
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Hands the first loaded banner (or the placeholder when the list is empty) or the load error to [callBack].
 */
class BannerExpressAdListener(private val callBack: BannerAdLoadCallBack<BannerAdAbs>) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String) {
        callBack.onError(code.toString(), message)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        val ad = ads.firstOrNull()
        callBack.onLoaded(if (ad != null) BannerAd(ad) else BannerAdPlaceholder)
    }
}
