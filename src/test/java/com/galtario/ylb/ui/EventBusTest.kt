/*
 * Tests two things: how ContextEventObserver passes events to the hosting activity, and how a
 * ResultDialogFragment reports a value. HostActivity overrides three BaseActivity handlers so that
 * they record each event in order instead of acting on it. PickDialog is the smallest possible
 * result dialog, with the key "pick". The first test resolves a fragment's host and feeds events
 * to onChanged. The second registers a fragment result listener and sends a result through
 * AppUtils.
 */
package com.galtario.ylb.ui

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.event.DelayedEvent
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.event.ShowToastAction
import app.ui.dialog2.AppUtils
import com.galtario.ylb.ui.activity.BaseActivity
import com.galtario.ylb.ui.fragment.base.ResultDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class HostActivity : BaseActivity() {
    /**
     * Loading, navigate and delayed events are stored here in arrival order, so the test can
     * compare them to the exact sequence it sent.
     */
    val received = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun handleShowLoading(showLoadingEvent: ShowLoadingEvent) {
        received.add(showLoadingEvent)
    }

    override fun handleNavigate(navigateAction: NavigateAction) {
        received.add(navigateAction)
    }

    override fun handleNavEvent(navEvent: DelayedEvent) {
        received.add(navEvent)
    }
}

class PickDialog : ResultDialogFragment<Bundle>() {
    /**
     * This key must match the one the second test listens on, or the result is never seen.
     */
    override val requestKey: String = "pick"
}

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    private fun hostWithFragment(): Pair<HostActivity, Fragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so findHost can walk from it to the activity
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(fragment, "child").commitNow()
        return activity to fragment
    }

    @Test
    fun fragmentEventsReachTheHostActivityAndEqualToastsAreShownOnce() {
        val (activity, fragment) = hostWithFragment()
        val host = ContextEventObserver.findHost(fragment)
        assertSame(activity, host)
        val observer = ContextEventObserver(host!!)

        observer.onChanged(ShowToastAction("saved", Toast.LENGTH_SHORT))
        // A repeat of the same text and length right after the first does not show a second toast,
        // so the count stays at 1.
        observer.onChanged(ShowToastAction("saved", Toast.LENGTH_SHORT))
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // A different text is shown, which brings the count to 2.
        observer.onChanged(ShowToastAction("failed", Toast.LENGTH_LONG))
        assertEquals(2, ShadowToast.shownToastCount())

        val navigate = NavigateAction(42, null, null, null)
        val loading = ShowLoadingEvent(7)
        val hide = DelayedEvent(500L)
        observer.onChanged(navigate)
        observer.onChanged(loading)
        observer.onChanged(hide)
        // Exact list equality shows that each of the three events reached its handler once, in the
        // order it was sent.
        assertEquals(listOf<Any>(navigate, loading, hide), activity.received)
    }

    @Test
    fun resultDialogReportsItsValueUnderItsKeyAndCloses() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        var reported: Bundle? = null
        // The activity is the lifecycle owner and is already resumed, so the result is delivered
        // as soon as it is set.
        fm.setFragmentResultListener("pick", activity) { _, result -> reported = result }
        val dialog = PickDialog()
        dialog.show(fm, "pick")
        fm.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)

        AppUtils.sendResult(dialog, dialog, Bundle().apply { putString("choice", "b") })
        fm.executePendingTransactions()
        // Running the main looper lets the dismissal and the result delivery finish before the
        // checks.
        ShadowLooper.idleMainLooper()

        // The result bundle carries a true "result" flag and the sent bundle under "data".
        assertTrue(reported!!.getBoolean("result"))
        @Suppress("DEPRECATION")
        assertEquals("b", reported!!.getBundle("data")!!.getString("choice"))
        // After reporting, the dialog has been removed from the fragment manager.
        assertNull(fm.findFragmentByTag("pick"))
    }
}
