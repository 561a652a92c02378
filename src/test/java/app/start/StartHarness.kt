package app.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.nav.NetworkComponent
import com.galtario.ylb.App
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import com.galtario.ylb.ui.activity.MainActivity
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import http.RetrofitBuilder
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Runs the main looper, its clock 100 ms a step (the app's delays), and lets background calls finish, until [done] holds. */
fun MainActivity.runUntil(what: String, done: MainActivity.() -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(25)
    }
    fail("never reached: $what (at ${screenName()})")
}

/** The label of the main graph's current destination, e.g. "LoginFragment". */
fun MainActivity.screenName(): String? = getNavController().currentDestination?.label?.toString()

/** The showing dialog fragment of the nav host, if any. */
fun MainActivity.shownDialog(): DialogFragment? = allFragments(supportFragmentManager)
    .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

private fun allFragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Each visible view of the screen and its dialog: class, id name and text, one a line. */
fun MainActivity.describeScreen(): String {
    val out = StringBuilder("screen: ${screenName()}\n")
    fun walk(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (text != null) out.append(" \"").append(text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
    }
    walk(window.decorView, 0)
    shownDialog()?.dialog?.window?.decorView?.let { out.append("dialog:\n"); walk(it, 1) }
    return out.toString()
}

/** Registers an account through the app's repositories, which saves its token as a login does. */
fun App.registerAccount(stub: StubServer, phone: String, password: String) = runBlocking {
    val network = generatedComponent() as NetworkComponent
    val captchas = network.captchaRepositoryProvider.get()
    val captcha = captchas.fetchCaptcha(null).getOrThrow()
    val answer = InputCaptcha(captcha.captKey, stub.captchaAnswer(captcha.captKey))
    val sms = captchas.requestSmsCode(phone, answer, TraceId.Register.SendSmsCode).getOrThrow()
    network.authRepositoryProvider.get().register(
        phone = phone, username = stub.lastSmsCode(phone), confirmPassword = password, smsCodeCaptcha = sms,
        password = password, InviteCode = null, Source = "android"
    ).getOrThrow()
}

/** The stub server for one test, with the app's base URL pointed at it. */
class StubServerRule : ExternalResource() {
    lateinit var stub: StubServer

    override fun before() {
        stub = StubServer.start(0)
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, stub.baseUrl())
    }

    override fun after() {
        stub.stop()
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
    }
}

/** The shown views of the window and of the shown dialog, in drawing order. */
fun MainActivity.allViews(): List<View> {
    val out = mutableListOf<View>()
    fun walk(view: View) {
        if (!view.isShown) return
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    shownDialog()?.dialog?.window?.decorView?.let { walk(it) }
    return out
}

/** Stands in for the WeChat app's side of the SDK: installed, and keeping each request handed to it. */
fun installWechat(): MutableList<BaseReq> {
    val sent = mutableListOf<BaseReq>()
    val service = (RuntimeEnvironment.getApplication() as App).generatedComponent().let { it as NetworkComponent }
        .weChatServiceProvider.get()
    service.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
        when (method.name) {
            "isWXAppInstalled" -> true
            "sendReq" -> { sent.add(args[0] as BaseReq); (args[0] as BaseReq).checkArgs() }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as IWXAPI
    return sent
}
