/*
 * Reacts to ad events for the user screen. When the event is an AdLoadedEvent, it loads a banner
 * into the fragment's activity, using the loaded ad's unit id. Null and every other event are
 * ignored.
 */
package app.home.support

import ads.BannerAdHelper
import ads2.BannerConfig
import app.ad.AdEvent
import app.ad.AdLoadedEvent
import app.callback.FragmentCallback
import com.galtario.ylb.ui.fragment.home.UserFragment

internal class AdEventCollector(private val fragment: UserFragment) : suspend (AdEvent?) -> Unit {
    override suspend fun invoke(event: AdEvent?) {
        if (event is AdLoadedEvent) {
            val bannerAdHelper: BannerAdHelper = fragment.bannerAdHelperLazy.value
            // requireActivity throws if the fragment is not attached when the event arrives.
            val activity = fragment.requireActivity()
            BannerAdHelper.loadBannerAd(activity, BannerConfig(event.ad.adUnitId), FragmentCallback(fragment, 7))
        }
    }
}
