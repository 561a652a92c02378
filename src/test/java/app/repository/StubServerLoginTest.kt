/*
 * Tests pull every collaborator from the App's component graph, as the screens do, against a
 * per-test stub server whose URL StubServerRule installs. Each test first registers a fresh phone
 * number through a solved captcha and an SMS code, which stores a token; the first then expires
 * access tokens and checks that validateToken refreshes and retries, the second derives the
 * session key, installs it in the codec and checks that an encrypted error report decodes on the
 * server.
 */
package app.repository

import android.app.Application
import api.ErrReportApi
import app.auth2.TokenInterceptor
import app.data.LocalUserDataSource
import app.nav.NetworkComponent
import app.crypto.AesCipher
import app.support.EncryptedJsonCodec
import com.galtario.ylb.App
import com.galtario.ylb.model.ErrReportRequest
import java.security.MessageDigest
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import app.start.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Runs the token refresh and the encrypted calls through the app's api interfaces and repositories against the stub server,
 * on the HTTP client the app builds (token interceptor, token authenticator, the call adapter).
 */
@RunWith(RobolectricTestRunner::class)
class StubServerLoginTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: Application
    private lateinit var local: LocalUserDataSource
    private lateinit var tokenInterceptor: TokenInterceptor
    private lateinit var authRepository: AuthRepository
    private lateinit var captchaRepository: CaptchaRepository
    private lateinit var userRepository: UserRepository
    private lateinit var errReportApi: ErrReportApi
    private lateinit var codec: EncryptedJsonCodec

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Everything comes from the Application's component graph, as the screens get it.
        val network = (app as App).generatedComponent() as NetworkComponent
        local = network.localUserDataSourceProvider.get()
        // clear suspends, hence runBlocking; emptying stored user data makes each test start
        // without a token.
        runBlocking { local.clear() }
        tokenInterceptor = network.authenticator2Provider.get() as TokenInterceptor
        userRepository = network.userRepositoryProvider.get()
        authRepository = network.authRepositoryProvider.get()
        captchaRepository = network.captchaRepositoryProvider.get()
        codec = network.aesServiceProvider.get()
        errReportApi = network.errReportApiProvider.get()
    }

    private suspend fun readCaptcha(): InputCaptcha {
        val captcha = captchaRepository.fetchCaptcha(null).getOrThrow()
        assertTrue(captcha.captSrc.startsWith("data:image/png;base64,"))
        // The stub supplies the captcha answer for the key; the image itself, a PNG data URI, is
        // only checked for its prefix.
        return InputCaptcha(captcha.captKey, stub.captchaAnswer(captcha.captKey))
    }

    private suspend fun register(phone: String, password: String) {
        val sms = captchaRepository.requestSmsCode(phone, readCaptcha(), TraceId.Register.SendSmsCode).getOrThrow()
        // The stub's last SMS code for the phone goes in as username and the SMS request's result
        // as smsCodeCaptcha.
        authRepository.register(
            phone = phone,
            username = stub.lastSmsCode(phone),
            confirmPassword = password,
            smsCodeCaptcha = sms,
            password = password,
            InviteCode = null,
            Source = "android"
        ).getOrThrow()
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        register("13800000002", "secret-2")
        val before = local.tokenInfo()!!
        // Expiring the stored token forces validateToken through the refresh; the token saved
        // afterwards must differ and match the interceptor's copy.
        stub.expireAccessTokens()

        val profile = authRepository.validateToken(TraceId.Starting.ValidateToken).getOrThrow()

        assertEquals("13800000002", profile.userInfo.phone)
        val after = local.tokenInfo()!!
        assertNotEquals(before.token, after.token)
        assertEquals(after, tokenInterceptor.tokenInfo)
    }

    @Test
    fun anEncryptedCallReachesTheServerUnderTheSessionKey() = runBlocking {
        register("13800000004", "secret-4")
        val token = tokenInterceptor.tokenInfo!!.token
        val userId = authRepository.userInfoLiveData.value?.userId
            ?: userRepository.fetchUserProfile(TraceId.User.Init).getOrThrow().userInfo.userId
        // The session key as the main view model derives it from the token and the user id.
        val tail = token.substring(token.length - 32)
        // Needs a token of at least 32 chars. The even positions 0, 2 … 30 of its last 32 chars
        // keep 16, so a tail starting "a1b2" keeps "ab"; the SHA-256 of that, the salt text and
        // the user id, as 64 lower-case hex chars, is the key.
        val seed = tail.filterIndexed { index, _ -> index % 2 == 0 } + "SALT_PLACEHOLDER" + userId
        val key = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray()).joinToString("") { "%02x".format(it) }
        val cipher = AesCipher(key, token.substring(token.length - 16).uppercase())
        // The same cipher encrypts requests and decrypts responses.
        codec.encoder = cipher
        codec.decoder = cipher

        errReportApi.errReport(ErrReportRequest("sirk", "40000", "risk", "{}"))

        // user_id and unix_time aren't among the request's arguments, yet must be in the one
        // report the stub got.
        val report = stub.errorReports().single()
        assertEquals("sirk", report.get("err_type").asString)
        assertEquals(userId, report.get("user_id").asLong)
        assertTrue(report.has("unix_time"))
    }
}
