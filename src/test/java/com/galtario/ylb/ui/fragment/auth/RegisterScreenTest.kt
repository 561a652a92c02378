/*
 * Drives the register and forgotten-password screens end to end under Robolectric, and checks both
 * what the screens show and what the stub server recorded. Each test builds MainActivity and waits
 * for the login screen. It then moves on by a click or through the nav controller, types into
 * fields, clicks, and waits with runUntil for a screen name, dialog or toast. The stub supplies
 * the image captcha answer for a key and the last SMS code it sent to a phone, so tests can type
 * either correct or deliberately wrong values. Results are confirmed through logsIn, which logs in
 * with the app's own repositories rather than through the screens.
 */
package com.galtario.ylb.ui.fragment.auth

import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * Register by SMS code, the agreement link to the privacy page, and the forgotten password, driven on the
 * screens from the app's start against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {
    /**
     * JUnit needs a public rule, so the annotation targets the Kotlin property's getter; stub
     * reads through the rule on every access instead of caching the server.
     */
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    @Before
    fun setUp() {
        // The cast fails at once if Robolectric built some other application class; App is needed
        // for its generated component and for registerAccount.
        app = RuntimeEnvironment.getApplication() as App
        // Consent is stored before any activity is built, and runBlocking holds setUp until the
        // suspend call finishes, so no test races the write.
        runBlocking { PrivacyConsentStore(app).agree() }
        // The resend countdown counts from the device's boot: a phone on for more than a minute has none
        // running when the register screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }

    /**
     * A getter rather than a stored value, so each use casts the application's current component
     * to reach the repository providers.
     */
    private val network: NetworkComponent
        get() = app.generatedComponent() as NetworkComponent

    /**
     * setup() takes the activity through create, start and resume; the wait then runs until
     * navigation shows the login fragment, and the label names the step in a timeout failure.
     */
    private fun loginScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("login") { screenName() == "LoginFragment" }
        return activity
    }

    /**
     * Reaches registration the way a user does, through the login screen's register link.
     */
    private fun registerScreen(): MainActivity {
        val activity = loginScreen()
        activity.findViewById<TextView>(R.id.registerText).performClick()
        activity.runUntil("register") { screenName() == "RegisterFragment" }
        return activity
    }

    /**
     * Sets the text directly, so the field's text listeners run but no keys are typed.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.expectToast(text: Int) = expectToast(getString(text))

    /**
     * Waits for the newest toast to carry exactly this text, then clears the record so that a
     * later expectation of the same text cannot pass on this old toast.
     */
    private fun MainActivity.expectToast(expected: String) {
        runUntil("toast \"$expected\"") { ShadowToast.getTextOfLatestToast() == expected }
        ShadowToast.reset()
    }

    /** Answers the image captcha dialog the way a person reads the picture, and confirms it. */
    private fun MainActivity.answerCaptcha(answer: (String) -> String = { stub.captchaAnswer(it) }) {
        runUntil("captcha dialog") { shownDialog() is ImageCaptchaDialogFragment }
        val dialog = shownDialog() as ImageCaptchaDialogFragment
        // The dialog's view model fills imageCaptcha only after its request returns; until then
        // there is no key to compare.
        runUntil("captcha loaded") { dialog.viewModelLazy.value.imageCaptcha.value != null }
        // The key the stub issued last must be the one the dialog shows, so an answer computed
        // from that key matches the picture on screen.
        val key = stub.lastCaptchaKey()
        assertEquals(key, dialog.viewModelLazy.value.imageCaptcha.value!!.captKey)
        // The default answer comes from the stub for that key; a test passes its own lambda, such
        // as one returning a fixed wrong word, to fail the check.
        dialog.binding!!.captchaInput.setText(answer(key))
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to go keeps the next step from finding the closing dialog still
        // shown.
        runUntil("captcha dialog closed") { shownDialog() == null }
    }

    /** True when the server takes the phone and password at login (through the app's repositories). */
    private fun logsIn(phone: String, password: String): Boolean = runBlocking {
        // Login needs a captcha answer, so one is fetched and answered from the stub as the dialog
        // would be; getOrThrow fails the test if the fetch fails.
        val captchas = network.captchaRepositoryProvider.get()
        val captcha = captchas.fetchCaptcha(null).getOrThrow()
        val answer = InputCaptcha(captcha.captKey, stub.captchaAnswer(captcha.captKey))
        val auth = network.authRepositoryProvider.get()
        // logout is called after every attempt, whether it succeeded or not, and only whether the
        // login succeeded is returned.
        auth.login(phone, password, answer).also { auth.logout() }.isSuccess
    }

    @Test
    fun registerWithAnSmsCodeThenShowsHome() {
        val activity = registerScreen()
        activity.type(R.id.phoneInput, "13700000001")
        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = true
        val sendCode = activity.findViewById<Button>(R.id.sendCodeButton)
        sendCode.performClick()
        activity.answerCaptcha()
        activity.expectToast(R.string.code_sent)
        // The stub records the last code sent per phone; null would mean the captcha step never
        // led to an SMS.
        val sms = stub.lastSmsCode("13700000001")
        assertNotNull(sms)
        // The button counts the seconds down until a new code may be asked for.
        assertTrue(sendCode.text.toString(), sendCode.text.toString().toInt() in 1..60)
        assertFalse(sendCode.isEnabled)
        val before = sendCode.text.toString()
        // A changed label proves the countdown is ticking, not just drawn once.
        activity.runUntil("countdown ticks") { sendCode.text.toString() != before }

        activity.type(R.id.captchaInput, sms!!)
        activity.type(R.id.passwordInput, "secret-1")
        activity.type(R.id.confirmPasswordInput, "secret-1")
        activity.findViewById<View>(R.id.registerBtn).performClick()
        activity.expectToast(R.string.text_register_success)
        activity.runUntil("home") { screenName() == "HomeFragment" }
        // Logging in with the typed password proves the server stored the account, not only that
        // the screen moved home.
        assertTrue(logsIn("13700000001", "secret-1"))
    }

    @Test
    fun sendCodeNeedsTheAgreementAndAPhone() {
        val activity = registerScreen()
        val sendCode = activity.findViewById<Button>(R.id.sendCodeButton)
        activity.type(R.id.phoneInput, "13700000002")
        sendCode.performClick()
        // The condition is true from the start, so nothing is awaited; the null checks then show
        // that with the agreement unchecked the click opened no captcha dialog and showed no
        // message.
        activity.runUntil("a moment") { true }
        assertNull(activity.shownDialog())
        assertNull(ShadowToast.getTextOfLatestToast())

        activity.type(R.id.phoneInput, "")
        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = true
        sendCode.performClick()
        activity.expectToast(R.string.phone_required)
        assertNull(activity.shownDialog())
        // No captcha key was issued, so an empty phone is caught before any captcha request
        // reaches the server.
        assertNull(stub.lastCaptchaKey())
    }

    /**
     * The refusals follow the order the form is checked in: phone, password, an SMS code having
     * been sent, the code, the confirmation, then the agreement; each field is filled just enough
     * to reach the next refusal.
     */
    @Test
    fun submitRefusesAnIncompleteFormAndAWrongCode() {
        val activity = registerScreen()
        val submit = activity.findViewById<View>(R.id.registerBtn)
        submit.performClick()
        activity.expectToast(R.string.auth_register_phone_required)
        activity.type(R.id.phoneInput, "13700000003")
        submit.performClick()
        activity.expectToast(R.string.auth_register_password_required)
        activity.type(R.id.passwordInput, "secret-3")
        submit.performClick()
        activity.expectToast(R.string.code_not_sent)

        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = true
        activity.findViewById<Button>(R.id.sendCodeButton).performClick()
        activity.answerCaptcha()
        activity.expectToast(R.string.code_sent)
        submit.performClick()
        activity.expectToast(R.string.auth_register_captcha_required)
        // Guarantees a wrong code: 000000 is typed unless the stub actually sent 000000, in which
        // case 111111 is typed, and one code cannot equal both.
        activity.type(R.id.captchaInput, "000000".takeIf { it != stub.lastSmsCode("13700000003") } ?: "111111")
        submit.performClick()
        activity.expectToast(R.string.auth_register_confirm_password_required)
        activity.type(R.id.confirmPasswordInput, "secret-3")
        // The agreement is unchecked only once every field is filled, which shows it is checked
        // last; it was needed earlier just to send the code.
        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = false
        submit.performClick()
        activity.expectToast(R.string.auth_register_agree_required)

        // The server refuses a wrong SMS code: the error shows and the screen stays.
        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = true
        submit.performClick()
        activity.expectToast("短信验证码错误")
        // Read without waiting, because the refusal toast has already arrived by this point.
        assertEquals("RegisterFragment", activity.screenName())
        // The account was never created, so the server rejects a login with the password that was
        // typed.
        assertFalse(logsIn("13700000003", "secret-3"))
    }

    @Test
    fun aWrongCaptchaSendsNoSmsCode() {
        val activity = registerScreen()
        activity.type(R.id.phoneInput, "13700000004")
        activity.findViewById<CheckBox>(R.id.agreementCheck).isChecked = true
        activity.findViewById<Button>(R.id.sendCodeButton).performClick()
        activity.answerCaptcha { "wrong" }
        // The server's refusal is shown.
        activity.expectToast("验证码错误")
        // Nothing was recorded for the phone, so the refused captcha stopped the SMS from being
        // sent.
        assertNull(stub.lastSmsCode("13700000004"))
    }

    @Test
    fun theAgreementLinkOpensThePrivacyPageFromTheServer() {
        val activity = registerScreen()
        val agreement = activity.findViewById<TextView>(R.id.agreementText)
        val text = agreement.text as Spanned
        // single() throws unless the agreement text holds exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《" + activity.getString(R.string.settings_about_privacy) + "》",
            text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // The span's own onClick is called with the text view, as a tap on that text would.
        link.onClick(agreement)
        activity.runUntil("privacy page") { screenName() == "PrivacyFragment" }
        val page = activity.findViewById<WebView>(R.id.webView)
        // The page comes from the stub's base URL plus the privacy path, so the wait compares the
        // WebView's last loaded URL with exactly that.
        activity.runUntil("agreement loaded") {
            shadowOf(page).lastLoadedUrl == stub.baseUrl() + "agreement/privacy.html"
        }
    }

    private fun forgetPwdScreen(phone: String, password: String): MainActivity {
        // The account is registered through the harness, then the session is logged out so that
        // loginScreen finds the login fragment rather than home.
        app.registerAccount(stub, phone, password)
        runBlocking { network.authRepositoryProvider.get().logout() }
        val activity = loginScreen()
        // No view of the app leads here: the destination is opened with the activity's nav controller.
        activity.getNavController().navigate(R.id.forget_pwd_fragment)
        activity.runUntil("forget password") { screenName() == "ForgetPwdFragment" }
        return activity
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        val activity = forgetPwdScreen("13700000005", "secret-5")
        activity.type(R.id.inputView, "13700000005")
        val sendCode = activity.findViewById<Button>(R.id.sendCodeButton)
        sendCode.performClick()
        activity.answerCaptcha()
        activity.expectToast(R.string.code_sent)
        // Once the code is sent, the button no longer shows its get-code label, which means its
        // countdown took over.
        assertNotEquals(activity.getString(R.string.login_password_get_captcha), sendCode.text.toString())

        activity.type(R.id.smsCodeInput, stub.lastSmsCode("13700000005")!!)
        activity.type(R.id.passwordInput, "secret-new")
        activity.type(R.id.confirmPasswordInput, "secret-new")
        activity.findViewById<View>(R.id.submitBtn).performClick()
        activity.expectToast(R.string.password_reset_success)
        activity.runUntil("back at login") { screenName() == "LoginFragment" }
        assertTrue(logsIn("13700000005", "secret-new"))
        // The old password must now fail, so the reset replaced it rather than adding a second
        // one.
        assertFalse(logsIn("13700000005", "secret-5"))
    }

    @Test
    fun forgetPasswordRefusesAnIncompleteFormAndAWrongCode() {
        val activity = forgetPwdScreen("13700000006", "secret-6")
        val submit = activity.findViewById<View>(R.id.submitBtn)
        val sendCode = activity.findViewById<Button>(R.id.sendCodeButton)
        // (The activity drops a message repeated within a second, so the same refusals are not back to back.)
        submit.performClick()
        // An empty phone is refused before the check that a code was sent; the steps alternate so
        // that no refusal directly repeats the one before it.
        activity.expectToast(R.string.fail_phone)
        activity.type(R.id.inputView, "13700000006")
        submit.performClick()
        activity.expectToast(R.string.code_not_sent)
        activity.type(R.id.inputView, "")
        sendCode.performClick()
        activity.expectToast(R.string.fail_phone)
        // The empty phone stops the send before the captcha dialog opens.
        assertNull(activity.shownDialog())

        activity.type(R.id.inputView, "13700000006")
        sendCode.performClick()
        activity.answerCaptcha()
        activity.expectToast(R.string.code_sent)
        submit.performClick()
        activity.expectToast(R.string.auth_register_captcha_required)
        activity.type(R.id.smsCodeInput, "000000".takeIf { it != stub.lastSmsCode("13700000006") } ?: "111111")
        submit.performClick()
        activity.expectToast(R.string.auth_register_password_required)
        activity.type(R.id.passwordInput, "secret-new")
        submit.performClick()
        activity.expectToast(R.string.auth_register_confirm_password_required)
        activity.type(R.id.confirmPasswordInput, "secret-new")

        // The server refuses a wrong SMS code: the error shows, the screen stays and the password stands.
        submit.performClick()
        activity.expectToast("短信验证码错误")
        assertEquals("ForgetPwdFragment", activity.screenName())
        assertTrue(logsIn("13700000006", "secret-6"))
    }
}
