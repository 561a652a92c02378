package app.nav

import component.AppComponent
import app.auth2.TokenAuthenticator
import app.support.EncryptedJsonCodec
import api.Authenticator2
import com.bytedance.sdk.dp.core.business.bunewsdetail.m_2
import com.google.gson.Gson
import inject.DependencyProvider
import rest.ApiClient
import converter.GsonConverter
import http.RetrofitBuilder
import json.GsonProvider
import util.ContextUtils
import network.JsonConverterFactory
import local.LocalUserDataSource
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import service.ServiceProvider
import config.ConfigProvider
import data.DataProvider

/**
 * Holds the dependency providers used to build HTTP and API clients. Every provider field is
 * assigned while the constructor runs, so any member called afterwards finds them set.
 */
class NetworkComponent(
    @JvmField val moduleConfig: AppComponent
) : ApiProvider, ServiceProvider, ConfigProvider, DataProvider {
    /**
     * Must stay above the init block. Property initializers and init blocks run in source order,
     * so moving this below init would hand initialize() null instead of this.
     */
    @JvmField val self = this
    lateinit var providerC: DependencyProvider<Any?>
    lateinit var providerD: DependencyProvider<Any?>
    lateinit var providerE: DependencyProvider<Any?>
    lateinit var providerF: DependencyProvider<Any?>
    lateinit var providerG: DependencyProvider<Any?>
    lateinit var providerH: DependencyProvider<Any?>
    lateinit var providerI: DependencyProvider<Any?>
    lateinit var providerJ: DependencyProvider<Any?>
    lateinit var providerK: DependencyProvider<Any?>
    lateinit var aesServiceProvider: DependencyProvider<Any?>
    lateinit var providerM: DependencyProvider<Any?>
    lateinit var providerN: DependencyProvider<Any?>
    lateinit var providerO: DependencyProvider<Any?>
    lateinit var providerP: DependencyProvider<Any?>
    lateinit var providerQ: DependencyProvider<Any?>
    lateinit var providerR: DependencyProvider<Any?>
    lateinit var providerS: DependencyProvider<Any?>
    lateinit var providerT: DependencyProvider<Any?>
    lateinit var providerU: DependencyProvider<Any?>
    lateinit var providerV: DependencyProvider<Any?>
    lateinit var providerW: DependencyProvider<Any?>
    lateinit var providerX: DependencyProvider<Any?>
    lateinit var providerY: DependencyProvider<Any?>
    lateinit var providerZ: DependencyProvider<Any?>
    lateinit var providerAA: DependencyProvider<Any?>
    lateinit var providerAB: DependencyProvider<Any?>
    lateinit var providerAC: DependencyProvider<Any?>
    lateinit var providerAD: DependencyProvider<Any?>
    lateinit var providerAE: DependencyProvider<Any?>
    lateinit var providerAF: DependencyProvider<Any?>
    lateinit var providerAG: DependencyProvider<Any?>
    lateinit var providerAH: DependencyProvider<Any?>
    lateinit var providerAI: DependencyProvider<Any?>
    lateinit var providerAJ: DependencyProvider<Any?>
    lateinit var providerAK: DependencyProvider<Any?>
    lateinit var providerAL: DependencyProvider<Any?>
    lateinit var providerAM: DependencyProvider<Any?>
    lateinit var providerAN: DependencyProvider<Any?>
    lateinit var providerAO: DependencyProvider<Any?>
    lateinit var providerAP: DependencyProvider<Any?>
    lateinit var providerAQ: DependencyProvider<Any?>
    lateinit var providerAR: DependencyProvider<Any?>
    lateinit var providerAS: DependencyProvider<Any?>
    lateinit var providerAT: DependencyProvider<Any?>
    lateinit var providerAU: DependencyProvider<Any?>
    lateinit var providerAV: DependencyProvider<Any?>
    lateinit var providerAW: DependencyProvider<Any?>
    lateinit var providerAX: DependencyProvider<Any?>

    init {
        initialize()
    }

    private fun initialize() {
        // Each field is paired with a fixed index, and the indices are not in field order
        // (providerG takes 6, providerJ 5, providerK 4). Keep each pair intact when editing;
        // renumbering by position would change the argument each field receives.
        providerC = m_2.g(self, 0)
        providerD = m_2.g(self, 1)
        providerE = m_2.g(self, 2)
        providerF = m_2.g(self, 3)
        providerG = m_2.g(self, 6)
        providerH = m_2.g(self, 7)
        providerI = m_2.g(self, 8)
        providerJ = m_2.g(self, 5)
        providerK = m_2.g(self, 4)
        aesServiceProvider = m_2.g(self, 11)
        providerM = m_2.g(self, 10)
        providerN = m_2.g(self, 12)
        providerO = m_2.g(self, 13)
        providerP = m_2.g(self, 9)
        providerQ = m_2.g(self, 15)
        providerR = m_2.g(self, 14)
        providerS = m_2.g(self, 17)
        providerT = m_2.g(self, 19)
        providerU = m_2.g(self, 21)
        providerV = m_2.g(self, 20)
        providerW = m_2.g(self, 18)
        providerX = m_2.g(self, 16)
        providerY = m_2.g(self, 23)
        providerZ = m_2.g(self, 22)
        providerAA = m_2.g(self, 25)
        providerAB = m_2.g(self, 26)
        providerAC = m_2.g(self, 24)
        providerAD = m_2.g(self, 28)
        providerAE = m_2.g(self, 27)
        providerAF = m_2.g(self, 30)
        providerAG = m_2.g(self, 29)
        providerAH = m_2.g(self, 32)
        providerAI = m_2.g(self, 31)
        providerAJ = m_2.g(self, 34)
        providerAK = m_2.g(self, 33)
        providerAL = m_2.g(self, 35)
        providerAM = m_2.g(self, 37)
        providerAN = m_2.g(self, 36)
        providerAO = m_2.g(self, 39)
        providerAP = m_2.g(self, 38)
        providerAQ = m_2.g(self, 41)
        providerAR = m_2.g(self, 40)
        providerAS = m_2.g(self, 43)
        providerAT = m_2.g(self, 44)
        providerAU = m_2.g(self, 42)
        providerAV = m_2.g(self, 45)
        providerAW = m_2.g(self, 46)
        providerAX = m_2.g(self, 47)
    }

    // A plain client is built first to create the API client the authenticator uses;
    // the returned client carries that authenticator.
    fun createHttpClient(): OkHttpClient {
        // Each cast here and below throws ClassCastException if the provider yields another type.
        // Nothing is checked first.
        val tokenInterceptor: Interceptor = (providerH.get() as Interceptor)
        val ua: Interceptor =
            (providerH.get() as Interceptor)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.addNetworkInterceptor(ua)
        val client: OkHttpClient = builder.build()
        // This registers the plain client. initClient is called again further down with the client
        // that carries the authenticator.
        ContextUtils.initClient(client)
        val gson: Gson = GsonProvider.provideGson()
        val gJsonConverterFactory = GsonConverter(gson)

        // Built on the plain client, so requests made through this API client carry no
        // authenticator.
        val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gJsonConverterFactory)

        val authenticator2: Authenticator2 = (providerH.get() as Authenticator2)
        // Receives the API client built on the plain client, not the authClient assembled below.
        val authenticator: TokenAuthenticator = TokenAuthenticator(apiClient, authenticator2, providerI.get() as LocalUserDataSource)
        val authBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        authBuilder.addNetworkInterceptor(tokenInterceptor)
        authBuilder.authenticator(authenticator)
        val authClient: OkHttpClient = authBuilder.build()

        ContextUtils.initClient(authClient)
        return authClient
    }

    companion object {
        @JvmStatic
        inline fun createAesRetrofit(component: NetworkComponent): ApiClient {
            // Every call builds two new OkHttpClient instances and repeats both initClient calls.
            // Nothing is cached between calls.
            val client = component.createHttpClient()
            val gson = GsonProvider.provideGson()
            val aesService = (component.aesServiceProvider.get() as EncryptedJsonCodec)
            // The same codec instance fills both codec parameters.
            val gsonConverterFactory = JsonConverterFactory(gson, aesService, aesService)
            val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gsonConverterFactory)
            return apiClient
        }


        @JvmStatic
        inline fun createGsonRetrofit(component: NetworkComponent): ApiClient {
            // Same as createAesRetrofit, but bodies go through the plain Gson converter with no
            // codec.
            val client = component.createHttpClient()

            val gson: Gson = GsonProvider.provideGson()
            val gJsonConverterFactory = GsonConverter(gson)
            val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gJsonConverterFactory)
            return apiClient
        }
    }

}
