package app.start

import android.widget.Button
import app.data.PrivacyConsentStore
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.ui.activity.MainActivity
import http.RetrofitBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The start command (README): runs the stub server, starts the Application and MainActivity, lets the start-up
 * flow run and prints the screen it reaches. `-Dstart.agree=true` taps "agree" on the privacy dialog;
 * `-Dstart.account=true` agrees beforehand and registers an account on the stub, whose token is then saved.
 * Not a test: surefire runs it only when asked by name (`-Dtest=StartScreen`).
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun run() {
        val stub = StubServer.start(0)
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, stub.baseUrl())
        try {
            if (System.getProperty("start.account") == "true") {
                val app = RuntimeEnvironment.getApplication() as App
                runBlocking { PrivacyConsentStore(app).agree() }
                app.registerAccount(stub, "13800000099", "secret-99")
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.runUntil("a screen") { screenName() != "StartingFragment" }
            if (System.getProperty("start.agree") == "true" && activity.screenName() == "PrivacyDialogFragment") {
                activity.shownDialog()!!.requireView().findViewById<Button>(R.id.accept).performClick()
                activity.runUntil("a screen after consent") { screenName() != "PrivacyDialogFragment" && screenName() != "StartingFragment" }
            }
            println(activity.describeScreen())
        } finally {
            stub.stop()
        }
    }
}
