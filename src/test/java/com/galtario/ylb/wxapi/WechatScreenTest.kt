/*
 * Drives MainActivity's login and bind screens under Robolectric against the stub server, feeding
 * in WeChat replies the way WeChat would. wechatEntry sends a SendAuth.Resp through MMessageActV2
 * and builds the WXEntryActivity that the channel starts. wechatReplies checks that the entry
 * finished and hands its next started intent to MainActivity with newIntent. Server state is set
 * up directly through AuthRepository: bindOnServerAndLogOut ties a code to an account, and three
 * wrong-password logins turn on the human check. setUp agrees to privacy and clears the local user
 * data, so each test begins signed out.
 */
package com.galtario.ylb.wxapi

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import app.repository.AuthRepository
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * WeChat login and bind on the app's screens: the WeChat button, the reply that WeChat hands to
 * WXEntryActivity, and what MainActivity and the login and bind screens make of its code against the
 * stub server. No WeChat app is installed here.
 */
@RunWith(RobolectricTestRunner::class)
class WechatScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Reads through the rule on each access, like the other tests' stub property.
     */
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        // Each test starts signed out, whatever an earlier test left on the device.
        runBlocking { (app.generatedComponent() as NetworkComponent).localUserDataSourceProvider.get().clear() }
    }

    @Test
    fun wechatButtonWithoutWechatInstalledSaysSoAndStays() {
        val main = loginScreen().get()
        main.findViewById<View>(R.id.wechatLogin).performClick()
        // Only the latest toast is compared, so runUntil keeps polling until the install message
        // is the most recent one.
        main.runUntil("install toast") { ShadowToast.getTextOfLatestToast() == getString(R.string.please_install_wechat) }
        assertEquals("LoginFragment", main.screenName())
    }

    @Test
    fun wechatOfARegisteredAccountSignsInAndAsksToBindThePhone() {
        app.registerAccount(stub, PHONE, PASSWORD)
        // Ties code-reg to the account on the server, then signs out, so the app starts on login
        // while the server already knows the code.
        bindOnServerAndLogOut("code-reg")
        val controller = loginScreen()
        val main = controller.get()

        wechatReplies(controller, "code-reg")

        main.runUntil("bind-phone step") {
            screenName() == "BindWechatFragment" &&
                ShadowToast.getTextOfLatestToast() == getString(R.string.bind_phone_required)
        }
        // Signed in: the saved token is one the server takes.
        assertTrue(runBlocking { auth().localToken(app) } != null)
        // Signed in means both a locally saved token and the server accepting it.
        assertTrue(runBlocking { auth().validateToken(TraceId.User.Init) }.isSuccess)
    }

    @Test
    fun wechatOfNoAccountGoesToRegisterWithItsCode() {
        val controller = loginScreen()
        val main = controller.get()

        // code-new was never bound, so the server knows no account for it.
        wechatReplies(controller, "code-new")

        main.runUntil("register") {
            screenName() == "RegisterFragment" &&
                ShadowToast.getTextOfLatestToast() == getString(R.string.login_not_registered)
        }
        // The code travels to RegisterFragment as the auth_code argument, and no token is saved.
        assertEquals("code-new", main.getNavController().currentBackStackEntry!!.arguments!!.getString("auth_code"))
        assertNull(runBlocking { auth().localToken(app) })
    }

    @Test
    fun aDeniedAuthorizationClosesTheEntryAndLeavesTheLoginScreen() {
        val main = loginScreen().get()

        val entry = wechatEntry(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })

        // A denied reply finishes the entry without starting any activity, so MainActivity
        // receives nothing.
        assertTrue(entry.isFinishing)
        assertNull(shadowOf(entry).nextStartedActivity)
        assertEquals("LoginFragment", main.screenName())
        assertNull(runBlocking { auth().localToken(app) })
    }

    @Test
    fun wechatLoginUnderTheHumanCheckShowsTheDialogAndGoesOnOnceAnswered() {
        app.registerAccount(stub, PHONE, PASSWORD)
        bindOnServerAndLogOut("code-hc")
        // Three wrong passwords make the server ask for the human check.
        runBlocking { repeat(3) { auth().login(PHONE, "wrong", answeredCaptcha()) } }
        val controller = loginScreen()
        val main = controller.get()

        wechatReplies(controller, "code-hc")

        // The test waits for the captcha image to load, because answerShownCaptcha reads its key.
        main.runUntil("human check") { screenName() == "HumanVerifyDialogFragment" && captchaLoaded() }
        answerShownCaptcha(main)
        main.runUntil("bind-phone step") {
            screenName() == "BindWechatFragment" &&
                ShadowToast.getTextOfLatestToast() == getString(R.string.bind_phone_required)
        }
        // A right answer turns the server's human check off again.
        assertFalse(runBlocking { auth().checkHumanVerify(TraceId.Login.CheckHumanVerify) })
    }

    @Test
    fun aWrongHumanCheckAnswerInWechatLoginShowsTheRefusalAndStays() {
        app.registerAccount(stub, PHONE, PASSWORD)
        bindOnServerAndLogOut("code-hc")
        runBlocking { repeat(3) { auth().login(PHONE, "wrong", answeredCaptcha()) } }
        val controller = loginScreen()
        val main = controller.get()
        wechatReplies(controller, "code-hc")
        main.runUntil("human check") { screenName() == "HumanVerifyDialogFragment" && captchaLoaded() }

        answerShownCaptcha(main, right = false)

        main.runUntil("refusal") { screenName() == "LoginFragment" && ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong answer leaves the human check on, so the next WeChat reply brings the dialog
        // back.
        assertTrue(runBlocking { auth().checkHumanVerify(TraceId.Login.CheckHumanVerify) })
        // A new try asks again.
        wechatReplies(controller, "code-hc")
        main.runUntil("human check again") { screenName() == "HumanVerifyDialogFragment" && captchaLoaded() }
    }

    @Test
    fun bindingAWechatOfAnotherAccountShowsTheRefusalAndStays() {
        // OTHER_PHONE owns code-other first. PHONE then signs in by phone and tries to bind the
        // same code.
        app.registerAccount(stub, OTHER_PHONE, PASSWORD)
        bindOnServerAndLogOut("code-other")
        app.registerAccount(stub, PHONE, PASSWORD)
        runBlocking { auth().logout() }
        val controller = loginScreen()
        val main = controller.get()
        // A phone login ends on the bind screen instead of going home.
        phoneLogin(main)
        main.runUntil("bind screen") { screenName() == "BindWechatFragment" }

        main.findViewById<View>(R.id.bindButton).performClick()
        wechatReplies(controller, "code-other")

        main.runUntil("refusal") { ShadowToast.getTextOfLatestToast() == "该微信已绑定其他账号" }
        assertEquals("BindWechatFragment", main.screenName())
        // The refused bind leaves code-other with its first account.
        assertEquals(OTHER_PHONE, stub.wechatBoundPhone("code-other"))
    }

    @Test
    fun afterAPhoneLoginWechatIsBoundAndHomeFollows() {
        app.registerAccount(stub, PHONE, PASSWORD)
        runBlocking { auth().logout() }
        val controller = loginScreen()
        val main = controller.get()
        phoneLogin(main)
        main.runUntil("bind screen") { screenName() == "BindWechatFragment" }

        main.findViewById<View>(R.id.bindButton).performClick()
        // The bind button first looks for WeChat, which is missing, and shows the install toast.
        // The reply is then fed in as if WeChat had answered anyway.
        main.runUntil("install toast") { ShadowToast.getTextOfLatestToast() == getString(R.string.please_install_wechat) }
        wechatReplies(controller, "code-bind")

        main.runUntil("home") { screenName() == "HomeFragment" }
        assertEquals(PHONE, stub.wechatBoundPhone("code-bind"))
    }

    @Test
    fun skipOnTheBindScreenGoesHomeSignedIn() {
        app.registerAccount(stub, PHONE, PASSWORD)
        runBlocking { auth().logout() }
        val main = loginScreen().get()
        phoneLogin(main)
        main.runUntil("bind screen") { screenName() == "BindWechatFragment" }

        main.findViewById<View>(R.id.skipText).performClick()

        main.runUntil("home") { screenName() == "HomeFragment" }
        // Skipping still leaves a token that the server accepts.
        assertTrue(runBlocking { auth().validateToken(TraceId.User.Init) }.isSuccess)
    }

    // ---- helpers ----

    private fun auth(): AuthRepository = (app.generatedComponent() as NetworkComponent).authRepositoryProvider.get()

    private fun loginScreen(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The controller is returned so tests can pass new intents to this same activity.
        controller.get().runUntil("login") { screenName() == "LoginFragment" }
        return controller
    }

    /** Binds the WeChat user of [code] to the signed-in account through the app's repository, then signs out. */
    private fun bindOnServerAndLogOut(code: String) = runBlocking {
        // getOrThrow makes a failed bind fail the test here, during setup.
        auth().loginWithWechat(code).getOrThrow()
        auth().logout()
    }

    /**
     * Fetches a fresh captcha and pairs its key with the answer the stub holds, so these logins
     * pass the captcha and fail only on the password.
     */
    private suspend fun answeredCaptcha(): InputCaptcha {
        val captchas = (app.generatedComponent() as NetworkComponent).captchaRepositoryProvider.get()
        val captcha = captchas.fetchCaptcha(null).getOrThrow()
        return InputCaptcha(captcha.captKey, stub.captchaAnswer(captcha.captKey))
    }

    /**
     * WeChat hands its SendAuth reply to `<package>.wxapi.WXEntryActivity` through the SDK's message
     * channel; the entry activity passes the code on to MainActivity, which is on top.
     */
    private fun wechatReplies(main: ActivityController<MainActivity>, code: String) {
        val entry = wechatEntry(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
            state = "wechat_login"
        })
        // The entry must finish after forwarding. Its next started intent goes to MainActivity as
        // a new intent.
        assertTrue(entry.isFinishing)
        main.newIntent(shadowOf(entry).nextStartedActivity)
    }

    /** Starts the entry activity as WeChat does, with [resp] through the SDK's message channel. */
    private fun wechatEntry(resp: SendAuth.Resp): WXEntryActivity {
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            bundle = Bundle().also { resp.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
            launchMode = 0
        }
        // send starts an activity on the application context. Robolectric records the start
        // without launching it, so the intent is taken from the shadow and built by hand.
        assertTrue(MMessageActV2.send(app, args))
        val toEntry = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, toEntry.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, toEntry).setup().get()
    }

    /**
     * Null until the dialog's view model has loaded an image captcha.
     */
    private fun MainActivity.captchaLoaded(): Boolean =
        (shownDialog() as? ImageCaptchaDialogFragment)?.viewModelLazy?.value?.imageCaptcha?.value != null

    /** Types the shown captcha's answer, read off its picture (or a wrong one), and presses OK. */
    private fun answerShownCaptcha(main: MainActivity, right: Boolean = true) {
        val dialog = main.shownDialog() as ImageCaptchaDialogFragment
        // The key comes from the captcha the dialog is showing, so the stub's answer matches that
        // exact image.
        val key = dialog.viewModelLazy.value.imageCaptcha.value!!.captKey
        dialog.binding!!.captchaInput.setText(if (right) stub.captchaAnswer(key) else "wrong")
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun phoneLogin(main: MainActivity) {
        main.findViewById<EditText>(R.id.inputView).setText(PHONE)
        main.findViewById<EditText>(R.id.passwordInput).setText(PASSWORD)
        main.findViewById<View>(R.id.loginButton).performClick()
        // Each phone login here is followed by the image captcha, which is answered correctly.
        main.runUntil("image captcha") { screenName() == "ImageCaptchaDialogFragment" && captchaLoaded() }
        answerShownCaptcha(main)
    }

    /**
     * PHONE is the account under test. OTHER_PHONE owns the WeChat code only in the bind-refusal
     * test.
     */
    private companion object {
        const val PHONE = "13700000001"
        const val PASSWORD = "secret-wx"
        const val OTHER_PHONE = "13700000002"
    }
}
