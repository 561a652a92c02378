/*
 * Runs MainActivity against the stub server as a signed-in user and checks exiting with back,
 * logging out and deep links. Before each test, setUp agrees to privacy consent and registers an
 * account. start builds and sets up the activity, optionally with an intent, and startAtHome then
 * waits for HomeFragment. Logout is checked on both sides: in the token kept in
 * LocalUserDataSource, and in whether the stub still maps that token to a phone.
 */
package com.galtario.ylb.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.LocalUserDataSource
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.TransferGbnParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import app.start.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * MainActivity's own jobs as a signed-in user meets them: back twice to leave, logout, deep links.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    /**
     * Gives each test its own stub server.
     */
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        // Consent is stored before the activity starts, so the start-up flow does not stop at the
        // privacy dialog.
        runBlocking { PrivacyConsentStore(app).agree() }
        // Registers the phone on the stub and saves its token on the device, so the app starts
        // signed in.
        app.registerAccount(stub, "13800000021", "secret-21")
    }

    /**
     * Fetched from the provider on every read instead of being kept in a field.
     */
    private val local: LocalUserDataSource
        get() = (app.generatedComponent() as NetworkComponent).localUserDataSourceProvider.get()

    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun startAtHome(): MainActivity =
        start().get().apply { runUntil("home") { screenName() == "HomeFragment" } }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private fun MainActivity.pressBack() {
        onBackPressedDispatcher.onBackPressed()
        // Back handling posts work to the main looper, so the looper is drained before any check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backTwiceOnHomeLeavesTheApp() {
        val activity = startAtHome()
        val hint = activity.getString(R.string.press_back_again_to_exit)

        activity.pressBack()
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("HomeFragment", activity.screenName())

        // A second back within the window after the hint finishes the activity.
        activity.pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondBackAfterTheTimeOnlyRepeatsTheHint() {
        val activity = startAtHome()
        activity.pressBack()
        ShadowToast.reset()
        // 2100 ms is longer than the press-again window, so the next back counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

        activity.pressBack()
        assertEquals(activity.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun confirmingLogoutEndsTheSessionAndShowsLogin() {
        val activity = startAtHome()
        // The token is read before logout so the stub can be asked afterwards whether it still
        // knows it.
        val token = runBlocking { local.tokenInfo() }!!.token
        openLogoutDialog(activity)

        val dialog = activity.shownDialog()!!.dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.runUntil("login") { screenName() == "LoginFragment" }
        // The stored token is cleared after the screen changes, so the test waits for it instead
        // of checking once.
        activity.runUntil("token cleared") { runBlocking { local.tokenInfo() } == null }
        // The stub no longer maps the token to a phone, which shows the server session ended as
        // well.
        assertNull(stub.phoneOfToken(token))
    }

    @Test
    fun cancellingLogoutKeepsTheSession() {
        val activity = startAtHome()
        val token = runBlocking { local.tokenInfo() }!!.token
        openLogoutDialog(activity)

        val dialog = activity.shownDialog()!!.dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Waits until the dialog is gone and settings is showing again.
        activity.runUntil("settings") { screenName() == "SettingsFragment" && shownDialog() == null }
        assertEquals(token, runBlocking { local.tokenInfo() }?.token)
        // The stub still maps the token, so cancelling made no server call that ended the session.
        assertNotNull(stub.phoneOfToken(token))
    }

    /** Settings (the code holds no entry to it from home, so the test opens it), then its logout row. */
    private fun openLogoutDialog(activity: MainActivity) {
        activity.getNavController().navigate(R.id.settingsFragment)
        // The logout row exists only after the settings list has been laid out, so the test waits
        // for it.
        activity.runUntil("settings") { screenName() == "SettingsFragment" && rowOf(getString(R.string.setting_title_logout)) != null }
        activity.rowOf(activity.getString(R.string.setting_title_logout))!!.performClick()
        activity.runUntil("logout dialog") { screenName() == "ConfirmLogoutDialogFragment" && shownDialog() != null }
    }

    /**
     * A depth-first search from the decor view. Inside a RecyclerView it returns the first direct
     * child whose texts include the given text; otherwise it recurses into every ViewGroup, the
     * RecyclerView included, and returns null if nothing matches.
     */
    private fun MainActivity.rowOf(text: String): View? {
        fun find(view: View): View? {
            if (view is RecyclerView) {
                for (i in 0 until view.childCount) {
                    val row = view.getChildAt(i)
                    if (textsOf(row).contains(text)) return row
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(window.decorView)
    }

    /**
     * Collects the text of every TextView under the view, depth-first. Buttons count as TextViews
     * here.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aDeepLinkAtStartOpensItsPageOverHome() {
        val activity = start(link("ylb://paymentgbn?user_code=PAYEE1")).get()
        // Waits until the transfer page is on top with PAYEE1 as its argument.
        activity.runUntil("transfer page") { payee() == "PAYEE1" }
        // The activity clears the intent's data once it has handled the link, so the link is not
        // opened a second time.
        assertNull(activity.intent.data)

        // Back on the opened page goes back home, without the press-again hint.
        activity.pressBack()
        activity.runUntil("home again") { screenName() == "HomeFragment" }
        // Back from the page the link opened only returns home, so the press-again hint must not
        // be the latest toast.
        assertNotEquals(activity.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aLinkWithoutAValidParameterStaysHome() {
        // Each of these links is expected to be refused, which leaves the app on home with the
        // link used up.
        for (uri in listOf("ylb://paymentgbn", "ylb://assist?assist_sn=S1&zone=x", "ylb://groupbuying?business_id=b&goods_id=1")) {
            val activity = start(link(uri)).get()
            activity.runUntil("home, link used up") { screenName() == "HomeFragment" && intent.data == null }
            // A further half second lets any late navigation show up before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The URI is the assertion message, so a failure names the link that caused it.
            assertEquals(uri, "HomeFragment", activity.screenName())
        }
    }

    @Test
    fun aDeepLinkArrivingOnAnotherPageOpensItsPage() {
        val controller = start(link("ylb://paymentgbn?user_code=PAYEE1"))
        val activity = controller.get()
        activity.runUntil("transfer page") { payee() == "PAYEE1" }

        // newIntent hands a second link to the running activity, which is already showing a
        // transfer page.
        controller.newIntent(link("ylb://paymentgbn?user_code=PAYEE2"))
        activity.runUntil("second transfer page") { payee() == "PAYEE2" }
        assertNull(activity.intent.data)
    }

    /** The user code the shown transfer page was opened for. */
    private fun MainActivity.payee(): String? = getNavController().currentBackStackEntry
        ?.takeIf { screenName() == "TransferGbnFragment" }
        ?.arguments?.let { BundleCompat.getParcelable(it, "user", TransferGbnParams::class.java) }?.userCode
}
