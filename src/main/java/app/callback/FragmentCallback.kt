package app.callback

import ads.BannerAdLoadCallBack
import ads2.BannerAdAbs
import android.util.Log
import com.galtario.ylb.ui.fragment.home.UserFragment

/**
 * Banner load result of the user page ([kind] 7); the page's layout has no banner slot, so a loaded banner is
 * not shown and a failure is only logged.
 */
class FragmentCallback(private val fragment: UserFragment, private val kind: Int) : BannerAdLoadCallBack<BannerAdAbs> {
    override fun onLoaded(ad: BannerAdAbs) {}

    override fun onError(code: String, message: String) {
        Log.w("FragmentCallback", "banner $kind: $code $message")
    }
}
