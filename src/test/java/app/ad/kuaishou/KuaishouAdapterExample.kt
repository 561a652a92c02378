package app.ad.kuaishou

import android.content.Context
import android.os.Looper
import com.bytedance.msdk.adapter.ks.KsDrawLoader
import com.bytedance.msdk.adapter.ks.KsFullVideoLoader
import com.bytedance.msdk.adapter.ks.KsInterstitialLoader
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.msdk.adapter.ks.KsRewardLoader
import com.bytedance.msdk.adapter.ks.KsSplashLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationHostAd
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What a mediation host hears back from one load: the ads, or the adapter's error. */
class LoadResult {
    var ads: List<MediationHostAd>? = null
    var error: String? = null
    override fun toString() = error?.let { "error $it" } ?: ads!!.joinToString("\n  ", "ads:\n  ")
}

/** Does the mediation host's part: hands [loader] a context and a [slot] (client-bidding by default), runs the main looper
 * until the adapter reports back, and returns what it reported. */
fun hostLoad(context: Context, loader: MediationAdLoaderImpl, slot: MediationAdSlotValueSet, clientBidding: Boolean = true): LoadResult {
    val result = LoadResult()
    loader.load(context, slot, clientBidding, object : MediationAdLoaderImpl.Listener {
        override fun onAdLoaded(ads: List<MediationHostAd>) { result.ads = ads }
        override fun onAdFailed(code: Int, message: String?) { result.error = "$code $message" }
    })
    repeat(50) {
        if (result.ads != null || result.error != null) return result
        shadowOf(Looper.getMainLooper()).idle()
    }
    return result.also { it.error = "no answer" }
}

/** Each of the adapter's loaders, as the host creates them, with a slot of its kind. */
fun adapterLoads(): List<Triple<String, MediationAdLoaderImpl, MediationAdSlotValueSet>> = listOf(
    Triple("draw", KsDrawLoader(), MediationAdSlotValueSet("9001").size(1080, 1920).adCount(2)),
    Triple("feed (express)", KsNativeLoader(), MediationAdSlotValueSet("9002").express(360f)),
    Triple("native (self-render)", KsNativeLoader(), MediationAdSlotValueSet("9003").size(600, 300)),
    Triple("feed (dynamic slot)", KsNativeLoader(), MediationAdSlotValueSet("9004").express(360f).extra("dynamic_adapter_type", 1)),
    Triple("reward video", KsRewardLoader(), MediationAdSlotValueSet("9005").userId("u1").extra("ks", "extra")),
    Triple("interstitial", KsInterstitialLoader(), MediationAdSlotValueSet("9006")),
    Triple("full-screen video", KsFullVideoLoader(), MediationAdSlotValueSet("9007")),
    Triple("splash", KsSplashLoader(), MediationAdSlotValueSet("9008").size(1080, 1920)),
)

/**
 * The Kuaishou adapter's example (README): the mediation host's part, against the Kuaishou ad SDK's stand-in. It
 * creates each of the adapter's loaders, hands it a context and a slot, and prints the ad (the adapter's ad object
 * with the values it reported) or the error. `-Dexample.noAd=true` makes the stand-in serve no ad.
 * Not a test: surefire runs it only when asked by name (`-Dtest=KuaishouAdapterExample`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KuaishouAdapterExample {
    @Test
    fun run() {
        com.kwad.sdk.api.KsAdSDK.setNoAd(System.getProperty("example.noAd") == "true")
        val context = RuntimeEnvironment.getApplication()
        for ((kind, loader, slot) in adapterLoads()) {
            println("$kind (${loader.javaClass.simpleName}, slot ${slot.adnId}): ${hostLoad(context, loader, slot)}")
        }
    }
}
