package com.galtario.ylb.vm.login

import android.app.Application
import app.login2.BindWechatSuccess
import app.login2.CountdownEvent
import app.login2.EmptyWechatResult
import app.login2.HumanVerifyState
import app.login2.ImageCaptchaRequest
import app.login2.ImageCaptchaRequestAlt
import app.login2.LoginInput
import app.login2.NotRegisteredState
import app.login2.RequestTiming
import app.login2.SubmitFailedEventAlt
import app.login2.SubmitSuccessEvent
import app.login2.WechatResult
import app.login2.checkWechatLogin
import app.login2.runWechatLogin
import app.nav.NetworkComponent
import app.repository.AuthRepository
import app.repository.CaptchaRepository
import com.galtario.ylb.App
import com.galtario.ylb.model.InputCaptcha
import http.RetrofitBuilder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The account view models (register, login with the human check, password reset, image captcha,
 * WeChat login and bind) against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    private lateinit var stub: StubServer
    private lateinit var app: Application
    private lateinit var authRepository: AuthRepository
    private lateinit var captchaRepository: CaptchaRepository

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, stub.baseUrl())
        app = RuntimeEnvironment.getApplication()
        // The repositories come from the Application's component graph, as the screens get them.
        val network = (app as App).generatedComponent() as NetworkComponent
        runBlocking { network.localUserDataSourceProvider.get().clear() }
        authRepository = network.authRepositoryProvider.get()
        captchaRepository = network.captchaRepositoryProvider.get()
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
    }

    /**
     * Loads a captcha through the dialog's view model and answers it as a user reading the image.
     */
    private suspend fun answeredCaptcha(): InputCaptcha {
        val viewModel = ImageCaptchaViewModel(captchaRepository)
        viewModel.fetchCaptcha().getOrThrow()
        val captcha = viewModel.imageCaptcha.value!!
        return InputCaptcha(captcha.captKey, stub.captchaAnswer(captcha.captKey))
    }

    private suspend fun register(phone: String, password: String) {
        val viewModel = RegisterViewModel(app, authRepository, captchaRepository)
        viewModel.phone.set(phone)
        viewModel.sendSmsCode(ImageCaptchaRequest(phone), answeredCaptcha()).getOrThrow()
        viewModel.captchaCode.set(stub.lastSmsCode(phone))
        viewModel.password.set(password)
        viewModel.confirmPassword.set(password)
        viewModel.agreed.set(true)
        viewModel.register("")
        assertTrue(viewModel.uiStateStore.value.toString(), viewModel.uiStateStore.value is RequestTiming)
    }

    @Test
    fun registerThenLoginGoesToTheWechatBindStep() = runBlocking {
        register("13900000001", "secret-1")
        authRepository.logout()

        val viewModel = LoginViewModel(authRepository, captchaRepository)
        viewModel.submitLogin(LoginInput("13900000001", "secret-1"), answeredCaptcha())

        val state = viewModel.state.value as SubmitSuccessEvent
        // Not bound to WeChat yet, so the login screen goes on to the bind screen.
        assertEquals(1, state.isBindWechat)
    }

    @Test
    fun loginAfterWrongPasswordsPassesThroughTheHumanCheck() = runBlocking {
        register("13900000002", "secret-2")
        authRepository.logout()
        val viewModel = LoginViewModel(authRepository, captchaRepository)
        repeat(3) {
            viewModel.submitLogin(LoginInput("13900000002", "wrong"), answeredCaptcha())
            assertTrue(viewModel.state.value is SubmitFailedEventAlt)
            viewModel.resetState()
        }

        val input = LoginInput("13900000002", "secret-2")
        viewModel.submitLogin(input, answeredCaptcha())
        val humanVerify = viewModel.state.value as HumanVerifyState
        assertEquals(input, humanVerify.state)

        viewModel.submitLogin(humanVerify, answeredCaptcha())
        assertTrue(viewModel.state.value.toString(), viewModel.state.value is SubmitSuccessEvent)
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() = runBlocking {
        register("13900000003", "secret-3")
        authRepository.logout()

        val forget = ForgetPwdViewModel(app, authRepository, captchaRepository)
        forget.phone.set("13900000003")
        forget.sendSmsCode(ImageCaptchaRequestAlt("13900000003"), answeredCaptcha()).getOrThrow()
        forget.smsCode.set(stub.lastSmsCode("13900000003"))
        forget.password.set("secret-new")
        forget.confirmPassword.set("secret-new")
        forget.verify()
        assertTrue(forget.state.value.toString(), forget.state.value is CountdownEvent)

        val login = LoginViewModel(authRepository, captchaRepository)
        login.submitLogin(LoginInput("13900000003", "secret-new"), answeredCaptcha())
        assertTrue(login.state.value.toString(), login.state.value is SubmitSuccessEvent)
    }

    @Test
    fun wechatIsBoundAndThenSignsIn() = runBlocking {
        register("13900000004", "secret-4")
        val wechat = WechatViewModel(authRepository, captchaRepository)

        suspend fun next(action: suspend () -> Unit): WechatResult {
            val event = async(start = CoroutineStart.UNDISPATCHED) { wechat.eventFlow.first() }
            action()
            return event.await()
        }

        // A code of a WeChat user bound to no account does not sign in: it goes on to register.
        assertTrue(next { wechat.checkWechatLogin("code-4") } is NotRegisteredState)

        assertTrue(next { wechat.runWechatLogin("code-4") } is BindWechatSuccess)
        authRepository.logout()

        assertEquals(EmptyWechatResult.INSTANCE2, next { wechat.checkWechatLogin("code-4") })
    }
}
