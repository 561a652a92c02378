/*
 * Every callback of this interaction listener is left empty, so a banner's clicks, shows and
 * render outcomes change no state and reach no callback.
 */
package ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Banner clicks, shows and renders need no handling.
 */
class BannerExpressInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {}

    override fun onAdShow(view: View, type: Int) {}

    override fun onRenderFail(view: View, msg: String, code: Int) {}

    override fun onRenderSuccess(view: View, width: Float, height: Float) {}
}
