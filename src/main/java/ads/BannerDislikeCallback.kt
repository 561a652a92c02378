/*
 * Handles the user's dislike choice on a shown banner by emptying the container that holds it and
 * destroying the underlying express ad, so the view and the ad are released together.
 */
package ads

import ads2.BannerAd
import ads2.BannerAdPlaceholder
import android.view.ViewGroup
import android.widget.FrameLayout
import ads2.BannerAdAbs
import com.bytedance.sdk.openadsdk.TTAdDislike

class BannerDislikeCallback(
    layout: FrameLayout,
    private val bannerHelper: BannerAdHelper,
    private val bannerAd: BannerAd
) : TTAdDislike.DislikeInteractionCallback {

    private val container: ViewGroup = layout
    private val callback: BannerDislikeCallBack? = null

    /**
     * Position, value and enforce are not read, so every chosen reason gets the same cleanup.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // 移除广告View
        container.removeAllViews()

        //回收广告
        when (bannerAd as BannerAdAbs) {
            is BannerAd -> {
                bannerAd.ad.destroy()
            }
            is BannerAdPlaceholder -> {
                // 对于占位广告，不需要销毁操作
            }
        }

        callback?.onDislike(true)
    }

    override fun onCancel() {}

    override fun onShow() {}
}
