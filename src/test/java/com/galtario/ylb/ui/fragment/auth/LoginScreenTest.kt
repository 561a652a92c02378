/*
 * Drives the login screen against the stub server. Before each test, setUp agrees to privacy
 * consent, and account() registers the phone, optionally binds WeChat, then logs out so the app
 * starts at login. Helpers type the credentials, wait for a captcha dialog showing the captcha the
 * stub issued last, and answer it with the stub's answer or a wrong one. Outcomes are read from
 * the screen name, the toasts, and the stored token mapped back to a phone by the stub.
 */
package com.galtario.ylb.ui.fragment.auth

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.LocalUserDataSource
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import app.repository.AuthRepository
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The login screen as a user drives it: phone and password, the image captcha, the human check,
 * against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    /**
     * The same credentials are registered by account() and typed into the form.
     */
    private val phone = "13800000021"
    private val password = "secret-21"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
    }

    /**
     * Each getter reads from the app's component afresh instead of keeping an instance.
     */
    private val network get() = app.generatedComponent() as NetworkComponent
    private val local: LocalUserDataSource get() = network.localUserDataSourceProvider.get()
    private val auth: AuthRepository get() = network.authRepositoryProvider.get()

    /** An account on the server, signed out on this device. */
    private fun account(bindWechat: Boolean = false) = runBlocking {
        app.registerAccount(stub, phone, password)
        // getOrThrow fails the test if the WeChat call does not succeed.
        if (bindWechat) auth.loginWithWechat("wx-code-21").getOrThrow()
        // Logs out so no token is left on the device and start-up lands on login.
        auth.logout()
    }

    private fun startAtLogin(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("login") { screenName() == "LoginFragment" }
        return activity
    }

    private fun MainActivity.typeAndClickLogin(phone: String, password: String) {
        findViewById<EditText>(R.id.inputView).setText(phone)
        findViewById<EditText>(R.id.passwordInput).setText(password)
        findViewById<View>(R.id.loginButton).performClick()
    }

    /** Waits for the captcha dialog of [type] to show a captcha from the server, answers it and confirms. */
    private fun MainActivity.answerCaptcha(type: Class<out ImageCaptchaDialogFragment>, right: Boolean = true): String {
        // The key from before the click is remembered, so the wait ends only on a newly issued
        // captcha, not one from an earlier try.
        val before = stub.lastCaptchaKey()
        runUntil("${type.simpleName} with a captcha") {
            val dialog = shownDialog()?.dialog
            // Three conditions must all hold: a dialog of the requested class, a new key on the
            // stub, and a loaded captcha image.
            shownDialog()?.javaClass == type && stub.lastCaptchaKey() != before &&
                dialog?.findViewById<ImageView>(R.id.captchaImage)?.drawable != null
        }
        val key = stub.lastCaptchaKey()
        // The dialog's view model holds the key the stub issued last, so the answer looked up for
        // that key fits this dialog.
        assertEquals(key, (shownDialog() as ImageCaptchaDialogFragment).viewModelLazy.value.imageCaptcha.value!!.captKey)
        val dialog = shownDialog()!!.dialog as AlertDialog
        // The stub holds the answer for each key; any other text is a wrong answer.
        dialog.findViewById<EditText>(R.id.captchaInput)!!.setText(if (right) stub.captchaAnswer(key) else "wrong")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns the key so awaitAnswered can wait for the server to spend it.
        return key
    }

    /** Waits until the server has spent the captcha [key] and the login button is idle again. */
    private fun MainActivity.awaitAnswered(key: String) = runUntil("login answered") {
        val button = findViewById<View>(R.id.loginButton)
        // The stub gives no answer for a key once it has been used. An enabled button with the
        // submit label back shows the login request is over.
        stub.captchaAnswer(key) == null && button.isEnabled &&
            button.findViewById<TextView>(R.id.textView).text == getString(R.string.auth_login_btn_submit)
    }

    private fun MainActivity.awaitToast(text: String) =
        runUntil("toast $text") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /**
     * Null if no token is stored or the stub does not know it; otherwise the phone the token
     * belongs to.
     */
    private fun storedTokenPhone(): String? = runBlocking { local.tokenInfo() }?.let { stub.phoneOfToken(it.token) }

    @Test
    fun loginWithoutWechatBoundGoesToBindWechat() {
        account()
        val activity = startAtLogin()
        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        activity.runUntil("bind wechat") { screenName() == "BindWechatFragment" }
        // showedToast looks at every toast so far, not just the latest, because later screens may
        // show more.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auth_login_success)))
        assertEquals(phone, storedTokenPhone())
    }

    @Test
    fun loginWithWechatBoundGoesHome() {
        account(bindWechat = true)
        val activity = startAtLogin()
        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        activity.runUntil("home") { screenName() == "HomeFragment" }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auth_login_success)))
        assertEquals(phone, storedTokenPhone())
    }

    @Test
    fun wrongCaptchaOrPasswordShowsTheErrorAndStays() {
        account()
        val activity = startAtLogin()
        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java, right = false)
        activity.awaitToast("验证码错误")
        assertEquals("LoginFragment", activity.screenName())

        // Clears the earlier toasts, so the next wait can only match a toast from the second try.
        ShadowToast.reset()
        activity.typeAndClickLogin(phone, "not-the-password")
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        activity.awaitToast("密码错误")
        assertEquals("LoginFragment", activity.screenName())
        // Neither failure stored a token on the device.
        assertNull(runBlocking { local.tokenInfo() })
    }

    @Test
    fun emptyPhoneOrPasswordIsRefusedBeforeAnyCall() {
        account()
        // The last key the stub issued before the screen opens; if it is unchanged at the end, no
        // captcha was requested.
        val captchaBefore = stub.lastCaptchaKey()
        val activity = startAtLogin()
        activity.typeAndClickLogin("", password)
        activity.awaitToast(app.getString(R.string.phone_required))
        activity.typeAndClickLogin(phone, "")
        activity.awaitToast(app.getString(R.string.password_required))
        assertNull(activity.shownDialog())
        // Empty fields are refused locally: no captcha was issued and no dialog opened.
        assertEquals(captchaBefore, stub.lastCaptchaKey())
        assertEquals("LoginFragment", activity.screenName())
    }

    @Test
    fun cancellingTheCaptchaLeavesLoginReady() {
        account()
        val activity = startAtLogin()
        activity.typeAndClickLogin(phone, password)
        activity.runUntil("captcha dialog") { shownDialog() is ImageCaptchaDialogFragment }
        (activity.shownDialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits until the cancelled dialog is gone, then retries to show login still works.
        activity.runUntil("captcha closed") { shownDialog() == null }
        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        activity.runUntil("bind wechat") { screenName() == "BindWechatFragment" }
    }

    @Test
    fun afterWrongPasswordsTheServerAsksForTheHumanCheck() {
        account()
        val activity = startAtLogin()
        // The same toast again within a second is not shown, so the later tries wait on the server and the button.
        activity.typeAndClickLogin(phone, "not-the-password")
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        activity.awaitToast("密码错误")
        // Two more wrong tries make three wrong passwords in all before the right password is
        // typed.
        repeat(2) {
            activity.typeAndClickLogin(phone, "not-the-password")
            activity.awaitAnswered(activity.answerCaptcha(ImageCaptchaDialogFragment::class.java))
        }
        // A wrong answer to the check is refused by the server and the login stays unfinished.
        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        // With the check required, the human-verify dialog follows the image captcha, and here it
        // gets a wrong answer.
        activity.answerCaptcha(HumanVerifyDialogFragment::class.java, right = false)
        activity.awaitToast("验证码错误")
        assertEquals("LoginFragment", activity.screenName())
        // The server still reports that the check is required for this login.
        assertEquals(true, runBlocking { auth.checkHumanVerify(TraceId.Login.CheckHumanVerify) })

        activity.typeAndClickLogin(phone, password)
        activity.answerCaptcha(ImageCaptchaDialogFragment::class.java)
        // A right answer to the check completes the login, which then goes on to bind WeChat.
        activity.answerCaptcha(HumanVerifyDialogFragment::class.java)
        activity.runUntil("bind wechat") { screenName() == "BindWechatFragment" }
        assertEquals(phone, storedTokenPhone())
        // The server took the answer: it no longer holds the account's token back.
        assertEquals(false, runBlocking { auth.checkHumanVerify(TraceId.Login.CheckHumanVerify) })
    }
}
