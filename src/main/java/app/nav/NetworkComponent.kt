/*
 * Holds the application-level bindings and the HTTP setup they share. The constructor runs
 * initialize, which wraps each numbered ServiceFactory entry in DoubleCheck, so each binding is
 * made on its first get() and that same instance is returned afterwards. The typed JvmField fields
 * then expose those same cached providers under the names callers read. createHttpClient builds an
 * authenticated OkHttpClient in two stages, and the companion helpers put that client behind
 * either an encrypted JSON converter or plain Gson. Child components built through
 * retainedComponentBuilder are given this instance.
 */
package app.nav

import app.auth2.TokenAuthenticator
import app.support.EncryptedJsonCodec
import api.AddressApi
import api.AppInfoApi
import api.BusinessApi
import api.CaptchaApi
import api.ErrReportApi
import api.GoldBeanApi
import api.GoodsApi
import api.OrderApi
import api.OssApi
import api.PddLinkApi
import api.PlantGbnApi
import api.QuizGameApi
import api.QuizGameApi2
import api.ShopTeamApi
import api.SignInApi
import api.TheatreApi
import api.TikTokApi
import api.UserAuthApi
import api.WalletApi
import app.data.AppPreferences
import app.repository.AdRepository
import app.repository.AddressRepository
import app.repository.AlibabaRepository
import app.repository.AppRepository
import app.repository.AuthRepository
import app.repository.CaptchaRepository
import app.repository.GameRepository
import app.repository.GoldBeanRepository
import app.repository.IncomeRepository
import app.repository.LiveRepository
import app.repository.OrderRepository
import app.repository.OssRepository
import app.repository.PddLinkRepository
import app.repository.ShopRepository
import app.repository.TheatreRepository
import app.repository.TikTokGoodsRepository
import app.repository.TikTokRepository
import app.repository.UserRepository
import app.repository.WelfareRepository
import app.support.AppStateHolder
import app.support.ErrorService
import app.support.LocationRequester
import app.support.TokenManager
import app.support.WechatAuthService
import api.Authenticator2
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import com.google.gson.Gson
import javax.inject.Provider
import retrofit2.Retrofit as ApiClient
import retrofit2.converter.gson.GsonConverterFactory
import http.RetrofitBuilder
import app.network.NetworkModule
import util.register
import network.JsonConverterFactory
import app.data.LocalUserDataSource
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The casts from Provider<Any?> to typed providers are unchecked because of erasure. A binding of
 * the wrong type therefore fails with ClassCastException only where a caller uses the value
 * returned by get().
 */
@Suppress("UNCHECKED_CAST")
class NetworkComponent(
    @JvmField val moduleConfig: ApplicationContextModule
) : GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Handed to every ServiceFactory and to each ViewModelComponent, so they can reach this
     * component's providers.
     */
    @JvmField val self = this
    /**
     * Each lateinit provider is assigned exactly once, in initialize, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var providerC: Provider<Any?>
    lateinit var providerD: Provider<Any?>
    lateinit var providerE: Provider<Any?>
    lateinit var providerF: Provider<Any?>
    lateinit var providerG: Provider<Any?>
    lateinit var providerH: Provider<Any?>
    lateinit var providerI: Provider<Any?>
    lateinit var providerJ: Provider<Any?>
    lateinit var providerK: Provider<Any?>
    /**
     * Typed, unlike its neighbours, because createAesRetrofit reads it to supply the codec for the
     * encrypted converter.
     */
    lateinit var aesServiceProvider: Provider<EncryptedJsonCodec>
    lateinit var providerM: Provider<Any?>
    lateinit var providerN: Provider<Any?>
    lateinit var providerO: Provider<Any?>
    lateinit var providerP: Provider<Any?>
    lateinit var providerQ: Provider<Any?>
    lateinit var providerR: Provider<Any?>
    lateinit var providerS: Provider<Any?>
    lateinit var providerT: Provider<Any?>
    lateinit var providerU: Provider<Any?>
    lateinit var providerV: Provider<Any?>
    lateinit var providerW: Provider<Any?>
    lateinit var providerX: Provider<Any?>
    lateinit var providerY: Provider<Any?>
    lateinit var providerZ: Provider<Any?>
    lateinit var providerAA: Provider<Any?>
    lateinit var providerAB: Provider<Any?>
    lateinit var providerAC: Provider<Any?>
    lateinit var providerAD: Provider<Any?>
    lateinit var providerAE: Provider<Any?>
    lateinit var providerAF: Provider<Any?>
    lateinit var providerAG: Provider<Any?>
    lateinit var providerAH: Provider<Any?>
    lateinit var providerAI: Provider<Any?>
    lateinit var providerAJ: Provider<Any?>
    lateinit var providerAK: Provider<Any?>
    lateinit var providerAL: Provider<Any?>
    lateinit var providerAM: Provider<Any?>
    lateinit var providerAN: Provider<Any?>
    lateinit var providerAO: Provider<Any?>
    lateinit var providerAP: Provider<Any?>
    lateinit var providerAQ: Provider<Any?>
    lateinit var providerAR: Provider<Any?>
    lateinit var providerAS: Provider<Any?>
    lateinit var providerAT: Provider<Any?>
    lateinit var providerAU: Provider<Any?>
    lateinit var providerAV: Provider<Any?>
    lateinit var providerAW: Provider<Any?>
    lateinit var providerAX: Provider<Any?>

    /**
     * Moving this block below the typed fields would make their initializers read unset lateinit
     * providers, and construction would throw.
     */
    init {
        initialize()
    }

    private fun initialize() {
        // DoubleCheck caches the first value get() returns and hands back that instance
        // afterwards, locking so that concurrent first calls still create only one. The indexes do
        // not follow field order: for example, providerJ takes index 5 and providerK takes index
        // 4. So the letter of a field says nothing about its index.
        providerC = DoubleCheck.provider(ServiceFactory(self, 0))
        providerD = DoubleCheck.provider(ServiceFactory(self, 1))
        providerE = DoubleCheck.provider(ServiceFactory(self, 2))
        providerF = DoubleCheck.provider(ServiceFactory(self, 3))
        providerG = DoubleCheck.provider(ServiceFactory(self, 6))
        providerH = DoubleCheck.provider(ServiceFactory(self, 7))
        providerI = DoubleCheck.provider(ServiceFactory(self, 8))
        providerJ = DoubleCheck.provider(ServiceFactory(self, 5))
        providerK = DoubleCheck.provider(ServiceFactory(self, 4))
        // The only provider given its type inside initialize; the cast is unchecked.
        aesServiceProvider = DoubleCheck.provider(ServiceFactory(self, 11)) as Provider<EncryptedJsonCodec>
        providerM = DoubleCheck.provider(ServiceFactory(self, 10))
        providerN = DoubleCheck.provider(ServiceFactory(self, 12))
        providerO = DoubleCheck.provider(ServiceFactory(self, 13))
        providerP = DoubleCheck.provider(ServiceFactory(self, 9))
        providerQ = DoubleCheck.provider(ServiceFactory(self, 15))
        providerR = DoubleCheck.provider(ServiceFactory(self, 14))
        providerS = DoubleCheck.provider(ServiceFactory(self, 17))
        providerT = DoubleCheck.provider(ServiceFactory(self, 19))
        providerU = DoubleCheck.provider(ServiceFactory(self, 21))
        providerV = DoubleCheck.provider(ServiceFactory(self, 20))
        providerW = DoubleCheck.provider(ServiceFactory(self, 18))
        providerX = DoubleCheck.provider(ServiceFactory(self, 16))
        providerY = DoubleCheck.provider(ServiceFactory(self, 23))
        providerZ = DoubleCheck.provider(ServiceFactory(self, 22))
        providerAA = DoubleCheck.provider(ServiceFactory(self, 25))
        providerAB = DoubleCheck.provider(ServiceFactory(self, 26))
        providerAC = DoubleCheck.provider(ServiceFactory(self, 24))
        providerAD = DoubleCheck.provider(ServiceFactory(self, 28))
        providerAE = DoubleCheck.provider(ServiceFactory(self, 27))
        providerAF = DoubleCheck.provider(ServiceFactory(self, 30))
        providerAG = DoubleCheck.provider(ServiceFactory(self, 29))
        providerAH = DoubleCheck.provider(ServiceFactory(self, 32))
        providerAI = DoubleCheck.provider(ServiceFactory(self, 31))
        providerAJ = DoubleCheck.provider(ServiceFactory(self, 34))
        providerAK = DoubleCheck.provider(ServiceFactory(self, 33))
        providerAL = DoubleCheck.provider(ServiceFactory(self, 35))
        providerAM = DoubleCheck.provider(ServiceFactory(self, 37))
        providerAN = DoubleCheck.provider(ServiceFactory(self, 36))
        providerAO = DoubleCheck.provider(ServiceFactory(self, 39))
        providerAP = DoubleCheck.provider(ServiceFactory(self, 38))
        providerAQ = DoubleCheck.provider(ServiceFactory(self, 41))
        providerAR = DoubleCheck.provider(ServiceFactory(self, 40))
        providerAS = DoubleCheck.provider(ServiceFactory(self, 43))
        providerAT = DoubleCheck.provider(ServiceFactory(self, 44))
        providerAU = DoubleCheck.provider(ServiceFactory(self, 42))
        providerAV = DoubleCheck.provider(ServiceFactory(self, 45))
        providerAW = DoubleCheck.provider(ServiceFactory(self, 46))
        // providerAX is the last lateinit; the binding at index 48 is created in a field
        // initializer further down instead.
        providerAX = DoubleCheck.provider(ServiceFactory(self, 47))
    }

    // The bindings above under the names their users read, typed for the Java callers (view-model
    // suppliers, Hilt_ bases). Declared below init, so each reads a provider already set.
    @JvmField val errorServiceProvider: Provider<ErrorService> = providerC as Provider<ErrorService>
    @JvmField val weChatServiceProvider: Provider<WechatAuthService> = providerD as Provider<WechatAuthService>
    @JvmField val thirdSdkServiceProvider: Provider<AppStateHolder> = providerE as Provider<AppStateHolder>
    @JvmField val locationRequesterProvider: Provider<LocationRequester> = providerF as Provider<LocationRequester>
    @JvmField val appRepositoryProvider: Provider<AppRepository> = providerK as Provider<AppRepository>
    @JvmField val appInfoApiProvider: Provider<AppInfoApi> = providerJ as Provider<AppInfoApi>
    /**
     * These stay Provider<Any?> and are the very objects stored in providerG and providerH, so
     * get() through either name returns one cached instance.
     */
    @JvmField val serviceCreatorProvider: Provider<Any?> = providerG
    @JvmField val authenticator2Provider: Provider<Any?> = providerH
    @JvmField val localUserDataSourceProvider: Provider<LocalUserDataSource> = providerI as Provider<LocalUserDataSource>
    @JvmField val adRepositoryProvider: Provider<AdRepository> = providerP as Provider<AdRepository>
    @JvmField val quizGameApiProvider: Provider<QuizGameApi> = providerM as Provider<QuizGameApi>
    @JvmField val quizGameApi2Provider: Provider<QuizGameApi2> = providerN as Provider<QuizGameApi2>
    @JvmField val errReportApiProvider: Provider<ErrReportApi> = providerO as Provider<ErrReportApi>
    @JvmField val addressRepositoryProvider: Provider<AddressRepository> = providerR as Provider<AddressRepository>
    @JvmField val addressApiProvider: Provider<AddressApi> = providerQ as Provider<AddressApi>
    @JvmField val alibabaRepositoryProvider: Provider<AlibabaRepository> = providerX as Provider<AlibabaRepository>
    @JvmField val goodsApiProvider: Provider<GoodsApi> = providerS as Provider<GoodsApi>
    @JvmField val authRepositoryProvider: Provider<AuthRepository> = providerW as Provider<AuthRepository>
    @JvmField val userAuthApiProvider: Provider<UserAuthApi> = providerT as Provider<UserAuthApi>
    @JvmField val userRepositoryProvider: Provider<UserRepository> = providerV as Provider<UserRepository>
    @JvmField val shopTeamApiProvider: Provider<ShopTeamApi> = providerU as Provider<ShopTeamApi>
    @JvmField val teamLeaderRepositoryProvider: Provider<OssRepository> = providerZ as Provider<OssRepository>
    @JvmField val ossApiProvider: Provider<OssApi> = providerY as Provider<OssApi>
    @JvmField val gameRepositoryProvider: Provider<GameRepository> = providerAC as Provider<GameRepository>
    @JvmField val plantGbnApiProvider: Provider<PlantGbnApi> = providerAA as Provider<PlantGbnApi>
    @JvmField val signInApiProvider: Provider<SignInApi> = providerAB as Provider<SignInApi>
    @JvmField val captchaRepositoryProvider: Provider<CaptchaRepository> = providerAE as Provider<CaptchaRepository>
    @JvmField val captchaApiProvider: Provider<CaptchaApi> = providerAD as Provider<CaptchaApi>
    @JvmField val withdrawRepositoryProvider: Provider<IncomeRepository> = providerAG as Provider<IncomeRepository>
    @JvmField val walletApiProvider: Provider<WalletApi> = providerAF as Provider<WalletApi>
    @JvmField val goldBeanRepositoryProvider: Provider<GoldBeanRepository> = providerAI as Provider<GoldBeanRepository>
    @JvmField val goldBeanApiProvider: Provider<GoldBeanApi> = providerAH as Provider<GoldBeanApi>
    @JvmField val liveRepositoryProvider: Provider<LiveRepository> = providerAK as Provider<LiveRepository>
    @JvmField val tikTokApiProvider: Provider<TikTokApi> = providerAJ as Provider<TikTokApi>
    @JvmField val tokenManagerProvider: Provider<TokenManager> = providerAL as Provider<TokenManager>
    @JvmField val orderRepositoryProvider: Provider<OrderRepository> = providerAN as Provider<OrderRepository>
    @JvmField val orderApiProvider: Provider<OrderApi> = providerAM as Provider<OrderApi>
    @JvmField val pddRepositoryProvider: Provider<PddLinkRepository> = providerAP as Provider<PddLinkRepository>
    @JvmField val pddLinkApiProvider: Provider<PddLinkApi> = providerAO as Provider<PddLinkApi>
    @JvmField val shopRepositoryProvider: Provider<ShopRepository> = providerAR as Provider<ShopRepository>
    @JvmField val businessApiProvider: Provider<BusinessApi> = providerAQ as Provider<BusinessApi>
    @JvmField val theatreRepositoryProvider: Provider<TheatreRepository> = providerAU as Provider<TheatreRepository>
    @JvmField val appPreferencesProvider: Provider<AppPreferences> = providerAT as Provider<AppPreferences>
    @JvmField val tikTokGoodsRepositoryProvider: Provider<TikTokGoodsRepository> = providerAV as Provider<TikTokGoodsRepository>
    @JvmField val tikTokRepositoryProvider: Provider<TikTokRepository> = providerAW as Provider<TikTokRepository>
    @JvmField val welfareRepositoryProvider: Provider<WelfareRepository> = providerAX as Provider<WelfareRepository>
    /**
     * Made here instead of in initialize and held in no lateinit field. It has its own
     * DoubleCheck, so its instance is cached only inside this field.
     */
    @JvmField val theatreApiProvider: Provider<TheatreApi> =
        DoubleCheck.provider(ServiceFactory(self, 48)) as Provider<TheatreApi>

    /**
     * Each build() on the returned builder makes a new ViewModelComponent and gives it this
     * component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { ViewModelComponent(self) }

    /**
     * An empty set means no value is bound for the fragment getContext flag, so Hilt keeps its
     * default behaviour.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // A plain client is built first to create the API client the authenticator uses;
    // the returned client carries that authenticator.
    fun createHttpClient(): OkHttpClient {
        // Both interceptors come from the cached providerH binding, which is also cast to
        // Authenticator2 further down. That one object must therefore implement both Interceptor
        // and Authenticator2, or a cast throws ClassCastException.
        val tokenInterceptor: Interceptor = (providerH.get() as Interceptor)
        val ua: Interceptor =
            (providerH.get() as Interceptor)
        // This first client has no authenticator, so calls made through the Retrofit built on it,
        // which the TokenAuthenticator uses, do not themselves trigger the authenticator on an
        // auth challenge.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.addNetworkInterceptor(ua)
        val client: OkHttpClient = builder.build()
        // Checked as a provided binding (not null); the client with the authenticator is checked
        // the same way further down.
        client.register()
        // This inner Retrofit always uses plain Gson, whichever companion helper asked for the
        // client.
        val gson: Gson = NetworkModule.provideGson()
        val gJsonConverterFactory = GsonConverterFactory.create(gson)

        val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gJsonConverterFactory)

        val authenticator2: Authenticator2 = (providerH.get() as Authenticator2)
        // providerI is the same cached LocalUserDataSource exposed as localUserDataSourceProvider,
        // so the authenticator shares that instance with every other user of the binding.
        val authenticator: TokenAuthenticator = TokenAuthenticator(apiClient, authenticator2, providerI.get() as LocalUserDataSource)
        // This is a new builder rather than client.newBuilder(), so the returned client has its
        // own connection pool and dispatcher, separate from the first client's.
        val authBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        authBuilder.addNetworkInterceptor(tokenInterceptor)
        // OkHttp calls the authenticator when a response asks for credentials, then retries with
        // the request it returns, or gives up if it returns null.
        authBuilder.authenticator(authenticator)
        val authClient: OkHttpClient = authBuilder.build()

        authClient.register()
        // Only this client leaves the method; the plain client lives on inside the
        // TokenAuthenticator's Retrofit.
        return authClient
    }

    companion object {
        /**
         * JvmStatic lets Java code call this on the class. Because the function is public and
         * inline, its body is copied into each caller and may touch only public members, so
         * aesServiceProvider and createHttpClient must stay public.
         */
        @JvmStatic
        inline fun createAesRetrofit(component: NetworkComponent): ApiClient {
            // Every call builds two new OkHttpClient instances. Nothing is cached between calls.
            val client = component.createHttpClient()
            val gson = NetworkModule.provideGson()
            // The single cached codec instance fills both codec parameters of
            // JsonConverterFactory.
            val aesService = (component.aesServiceProvider.get() as EncryptedJsonCodec)
            val gsonConverterFactory = JsonConverterFactory(gson, aesService, aesService)
            // The result is built on the authenticated client, so encrypted API calls pass through
            // the TokenAuthenticator.
            val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gsonConverterFactory)
            return apiClient
        }


        /**
         * Follows the same client path as createAesRetrofit but uses a plain Gson converter. Each
         * call again builds two new OkHttpClient instances, so keeping the returned Retrofit
         * avoids building new clients for every use.
         */
        @JvmStatic
        inline fun createGsonRetrofit(component: NetworkComponent): ApiClient {
            val client = component.createHttpClient()

            val gson: Gson = NetworkModule.provideGson()
            val gJsonConverterFactory = GsonConverterFactory.create(gson)
            val apiClient: ApiClient = RetrofitBuilder.createRetrofit(client, gJsonConverterFactory)
            return apiClient
        }
    }

}
