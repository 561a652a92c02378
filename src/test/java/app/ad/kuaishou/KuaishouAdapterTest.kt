/*
 * Drives the Kuaishou adapter's loaders through hostLoad against KsAdSDK and checks what the host
 * sees: the values a loaded ad reports, the events its host ad records through render, show,
 * click, reward and download, and the error for a bad code id or no ad. The switches are set on
 * KsAdSDK itself rather than on an instance, so each test sets what it needs first and
 * resetStandIn puts them back afterwards.
 */
package app.ad.kuaishou

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bykv.vk.openvk.api.proto.Bridge
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.msdk.adapter.ks.KsDrawLoader
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.msdk.adapter.ks.KsRewardLoader
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.kwad.sdk.api.KsAdSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Kuaishou adapter as the mediation host drives it (hostLoad of KuaishouAdapterExample), on the SDK's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KuaishouAdapterTest {
    /**
     * A started activity per test instance; it is the load context, the window the views are
     * attached to and the value passed under 20033.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Puts KsAdSDK back to serving ads at ecpm 100 with interaction type 2, so a setting changed
     * by one test doesn't carry into the next.
     */
    @After
    fun resetStandIn() {
        KsAdSDK.setNoAd(false)
        KsAdSDK.setEcpm(100)
        KsAdSDK.setInteractionType(2)
    }

    /**
     * Builds the ValueSet passed with a call from code-to-value pairs.
     */
    private fun values(vararg pairs: Pair<Int, Any?>): ValueSet =
        MediationValueSetBuilder.create().apply { pairs.forEach { add(it.first, it.second) } }.build()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDrawAdIsPricedRenderedShownAndClicked() {
        KsAdSDK.setEcpm(-5)
        // adCount(2) asks for two ads, and KsAdSDK returns both.
        val ads = hostLoad(activity, KsDrawLoader(), MediationAdSlotValueSet("9001").size(720, 1280).adCount(2)).ads!!
        assertEquals(2, ads.size)
        val host = ads[0]
        // A negative price is sent as 0; interaction type 2 (a landing page) is the mediation's 3.
        assertEquals(0.0, host.values().objectValue(8016, java.lang.Double::class.java))
        assertEquals(3, host.values().objectValue(8059, Integer::class.java))
        host.ad().call(6083, null, Void::class.java)
        // After call 6083, call 6081 returns the ad's view; the first event expected is "rendered
        // 720.0x1280.0", the slot's size as floats.
        val view = host.ad().call(6081, null, View::class.java)!!
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        // Attaching the view and idling come before the click, as show is expected before click.
        idle()
        view.performClick()
        assertEquals(listOf("rendered 720.0x1280.0", "show", "click"), host.events())
        host.ad().call(8109, null, Void::class.java)
        assertEquals(true, host.ad().call(8120, null, java.lang.Boolean::class.java))
    }

    @Test
    fun aRewardVideoIsReadyUntilShownAndRewardsItsViewer() {
        val host = hostLoad(activity, KsRewardLoader(), MediationAdSlotValueSet("9005").userId("u1")).ads!!.single()
        // The 8121 call answers AD_IS_READY before the show and AD_IS_NOT_READY after it.
        assertSame(AdIsReadyStatus.AD_IS_READY, host.ad().call(8121, null, Any::class.java))
        assertNotNull(host.ad().call(8147, null, String::class.java))
        host.ad().call(MediationConstant.CALL_SHOW, values(20033 to activity), Void::class.java)
        // Checked right after the show call with no idle, so KsAdSDK plays the whole show through
        // before the call returns.
        assertEquals(listOf("show", "video complete", "reward verified", "closed"), host.events())
        assertSame(AdIsReadyStatus.AD_IS_NOT_READY, host.ad().call(8121, null, Any::class.java))
    }

    @Test
    fun aBoundDownloadAdReportsShowClickAndTheDownload() {
        KsAdSDK.setInteractionType(1)
        val host = hostLoad(activity, KsNativeLoader(), MediationAdSlotValueSet("9003").size(600, 300)).ads!!.single()
        // Interaction type 1 makes the ad report true under 8055.
        assertEquals(true, host.values().objectValue(8055, java.lang.Boolean::class.java))
        val container = FrameLayout(activity)
        val button = View(activity)
        container.addView(button)
        val binder = object : Bridge {
            override fun <T> call(code: Int, values: ValueSet?, type: Class<T>): T? = null
            override fun values() = values(MApiIMediationViewBinderReversal.LAYOUT to 1)
        }
        // Binds with the button as the one view in the 8068 list; clicking it yields the click and
        // the download events.
        host.ad().call(8159, values(20033 to activity, 8067 to container, 8068 to mutableListOf(button),
            8069 to mutableListOf<View>(), 8071 to binder), Void::class.java)
        activity.setContentView(container)
        idle()
        button.performClick()
        assertEquals(listOf("show", "click", "download started", "download 100%", "download finished"), host.events())
    }

    @Test
    fun aBadCodeIdOrNoAdIsReportedAsTheAdaptersError() {
        for ((kind, loader, _) in adapterLoads()) {
            val error = hostLoad(activity, loader, MediationAdSlotValueSet("not-a-number")).error!!
            // A non-numeric code id makes every loader fail with code 80001; kind names the loader
            // in a failure message.
            assertTrue(kind, error.startsWith("80001 代码位"))
        }
        KsAdSDK.setNoAd(true)
        for ((kind, loader, slot) in adapterLoads()) {
            assertEquals(kind, "${KsAdSDK.NO_AD} no ad", hostLoad(activity, loader, slot).error)
        }
        // Without client bidding no price is sent.
        KsAdSDK.setNoAd(false)
        val ad = hostLoad(activity, KsRewardLoader(), MediationAdSlotValueSet("9005"), clientBidding = false).ads!!.single()
        assertNull(ad.values().objectValue(8016, java.lang.Double::class.java))
    }
}
