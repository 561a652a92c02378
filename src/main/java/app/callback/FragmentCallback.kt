package app.callback

import ads.BannerAdLoadCallBack
import ads2.BannerAdAbs
import android.util.Log
import com.galtario.ylb.ui.fragment.home.UserFragment

/**
 * Banner load result of the user page ([kind] 7): a loaded banner is shown in the page's banner slot
 * (the binding's rootLayout) by the page's BannerAdHelper; a failure is only logged.
 */
class FragmentCallback(private val fragment: UserFragment, private val kind: Int) : BannerAdLoadCallBack<BannerAdAbs> {
    override fun onLoaded(ad: BannerAdAbs) {
        val container = fragment.binding?.rootLayout ?: return
        val activity = fragment.activity ?: return
        fragment.bannerAdHelperLazy.value.showBannerAd(activity, container, ad)
    }

    override fun onError(code: String, message: String) {
        Log.w("FragmentCallback", "banner $kind: $code $message")
    }
}
