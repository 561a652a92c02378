/*
 * Each test sets a precondition, launches MainActivity on a fresh stub server and uses runUntil to
 * step the looper until the nav graph shows the expected destination label. The preconditions are
 * none, stored consent, a registered account's token, an unknown token, or a newer release on the
 * stub.
 */
package app.start

import android.widget.Button
import app.data.LocalUserDataSource
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.TokenInfo
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The start as a user meets it: the Application, MainActivity and its navigation against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Stores consent before launch; without it the first test stops at the privacy dialog.
     */
    private fun agreed() = runBlocking { PrivacyConsentStore(app).agree() }

    private val local: LocalUserDataSource
        get() = (app.generatedComponent() as NetworkComponent).localUserDataSourceProvider.get()

    @Test
    fun firstStartAsksForConsentThenShowsLogin() {
        val activity = start()
        activity.runUntil("privacy dialog") { screenName() == "PrivacyDialogFragment" }
        activity.shownDialog()!!.requireView().findViewById<Button>(R.id.accept).performClick()
        activity.runUntil("login") { screenName() == "LoginFragment" }
    }

    @Test
    fun aSavedValidTokenLandsOnHome() {
        agreed()
        // Registration saves the token as a login does, so the start validates it and goes home.
        app.registerAccount(stub, "13800000011", "secret-11")
        val activity = start()
        activity.runUntil("home") { screenName() == "HomeFragment" }
    }

    @Test
    fun aTokenTheServerNoLongerTakesLandsOnLogin() {
        agreed()
        // A token the stub never issued, so validation at start fails and lands on login.
        runBlocking { local.saveTokenInfo(TokenInfo("gone", "gone")) }
        val activity = start()
        activity.runUntil("login") { screenName() == "LoginFragment" }
    }

    @Test
    fun aNewReleaseShowsTheUpdateDialog() {
        agreed()
        stub.setRelease(999, "9.9.9", false)
        val activity = start()
        activity.runUntil("update dialog") { screenName() == "NewReleaseDialogFragment" }
        // Checks that a dialog is actually showing, not just that the destination changed.
        assertEquals(true, activity.shownDialog() != null)
    }
}
