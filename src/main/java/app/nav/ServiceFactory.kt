/*
 * Resolves one binding of a dependency graph per instance: get() switches on the id fixed at
 * construction and either builds a service or repository from other bindings fetched through the
 * component's providers, or creates a Retrofit API interface. Each API branch fetches the
 * ServiceCreator, picks a Gson or AES Retrofit from NetworkComponent and null-checks the result
 * with Preconditions.checkNotNullFromProvides. The factory keeps no state of its own. Every branch
 * except id 0 constructs a new object per call, so any sharing depends on what the component's
 * providers return.
 */
package app.nav

import app.auth2.TokenInterceptor
import app.bootstrap.BootstrapState
import app.data.AppPreferences
import app.data.LocalUserDataSource
import app.network.ErrorServiceHolder
import app.network.NetworkModule
import app.network.RetrofitServiceFactory
import app.network.ServiceCreator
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
import app.support.EncryptedJsonCodec
import app.support.ErrorService
import app.support.LocationRequester
import app.support.TokenManager
import app.support.WechatAuthService
import api.AddressApi
import api.Authenticator2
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
import api.ThirdSdkService
import api.TikTokApi
import api.UserAuthApi
import api.WalletApi
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Builds the dependency bound to [id], reading its own dependencies from [component].
 */
class ServiceFactory(val component: NetworkComponent, val id: Int) : Provider<Any> {
    /**
     * get() returns Any, so callers cast the result back. Each branch also casts what it reads
     * from other providers, and a provider bound to an unexpected type fails here with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Ids run 0 to 48 with no gaps. Any other id reaches the else branch and throws
        // AssertionError carrying that id.
        return when (id) {
            // Id 0 constructs nothing: it returns the value held by ErrorServiceHolder's lazy
            // holder after a null check.
            0 -> (ErrorServiceHolder.lazyErrorService.value as ErrorService).also { Preconditions.checkNotNullFromProvides(it) }
            // Ids 1, 2, 3, 8, 22, 35 and 44 take the Application from
            // NetworkModule.provideApplication on moduleConfig instead of from a provider. Ids 1,
            // 2, 4, 11, 20 and 35 read ErrorService from errorServiceProvider.
            1 -> WechatAuthService(
                NetworkModule.provideApplication(component.moduleConfig),
                component.errorServiceProvider.get() as ErrorService
            )

            2 -> AppStateHolder(
                NetworkModule.provideApplication(component.moduleConfig),
                component.errorServiceProvider.get() as ErrorService
            )

            3 -> LocationRequester(NetworkModule.provideApplication(component.moduleConfig))
            // Dependencies are fetched from the component's providers each time this branch runs
            // and are passed positionally, so the argument order must match the constructor.
            4 -> AppRepository(
                component.appInfoApiProvider.get() as AppInfoApi,
                component.errorServiceProvider.get() as ErrorService,
                component.localUserDataSourceProvider.get() as LocalUserDataSource
            )

            // This is the pattern shared by every API binding. The ServiceCreator is downcast to
            // RetrofitServiceFactory, which throws ClassCastException if another creator is bound,
            // before the interface is created. Ids 10, 13, 23 and 26 use createAesRetrofit; every
            // other API id uses createGsonRetrofit.
            5 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(
                    component
                ), AppInfoApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // The ServiceCreator every API binding casts to RetrofitServiceFactory; no component
            // state is read.
            6 -> RetrofitServiceFactory()

            // The interceptor depends only on ThirdSdkService, which UserRepository at id 20 also
            // reads from thirdSdkServiceProvider.
            7 -> TokenInterceptor(component.thirdSdkServiceProvider.get() as ThirdSdkService)
            8 -> LocalUserDataSource(NetworkModule.provideApplication(component.moduleConfig))
            // AdRepository combines both quiz interfaces with the error-report API, all fetched
            // through providers.
            9 -> AdRepository(
                component.quizGameApiProvider.get() as QuizGameApi,
                component.quizGameApi2Provider.get() as QuizGameApi2,
                component.errReportApiProvider.get() as ErrReportApi
            )

            // QuizGameApi is created with the AES Retrofit, while QuizGameApi2 at id 12 uses the
            // Gson one, so the two quiz interfaces come from differently configured Retrofits.
            10 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createAesRetrofit(component), QuizGameApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // The codec takes only ErrorService.
            11 -> EncryptedJsonCodec(component.errorServiceProvider.get() as ErrorService)
            12 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), QuizGameApi2::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // ErrReportApi uses the AES Retrofit. AdRepository and TokenManager receive it through
            // errReportApiProvider.
            13 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createAesRetrofit(component), ErrReportApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // AddressApi is read through addressApiProvider here and again by AlibabaRepository at
            // id 16.
            14 -> AddressRepository(component.addressApiProvider.get() as AddressApi)
            15 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), AddressApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // Ids 16, 24 and 29 each take AuthRepository from authRepositoryProvider, so building
            // any of them also resolves AuthRepository's own four dependencies.
            16 -> AlibabaRepository(
                component.goodsApiProvider.get() as GoodsApi,
                component.addressApiProvider.get() as AddressApi,
                component.authRepositoryProvider.get() as AuthRepository
            )

            17 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), GoodsApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // AuthRepository depends on UserRepository and LocalUserDataSource in addition to its
            // two auth interfaces.
            18 -> AuthRepository(
                component.userAuthApiProvider.get() as UserAuthApi,
                component.authenticator2Provider.get() as Authenticator2,
                component.localUserDataSourceProvider.get() as LocalUserDataSource,
                component.userRepositoryProvider.get() as UserRepository
            )

            19 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), UserAuthApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // UserRepository mixes ErrorService, ShopTeamApi and ThirdSdkService; ShopTeamApi is
            // created with the Gson Retrofit at id 21.
            20 -> UserRepository(
                component.errorServiceProvider.get() as ErrorService,
                component.shopTeamApiProvider.get() as ShopTeamApi,
                component.thirdSdkServiceProvider.get() as ThirdSdkService
            )

            21 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), ShopTeamApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // OssRepository pairs the Application with OssApi, which id 23 creates with the AES
            // Retrofit.
            22 -> OssRepository(
                NetworkModule.provideApplication(component.moduleConfig),
                component.ossApiProvider.get() as OssApi
            )

            23 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createAesRetrofit(component), OssApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // GameRepository combines PlantGbnApi, SignInApi and AuthRepository.
            24 -> GameRepository(
                component.plantGbnApiProvider.get() as PlantGbnApi,
                component.signInApiProvider.get() as SignInApi,
                component.authRepositoryProvider.get() as AuthRepository
            )

            // PlantGbnApi uses the Gson Retrofit, while SignInApi at id 26 uses the AES one.
            25 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), PlantGbnApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            26 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createAesRetrofit(component), SignInApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // CaptchaRepository needs only CaptchaApi, which id 28 creates with the Gson Retrofit.
            27 -> CaptchaRepository(component.captchaApiProvider.get() as CaptchaApi)
            28 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), CaptchaApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // IncomeRepository takes WalletApi and AuthRepository in that order.
            29 -> IncomeRepository(
                component.walletApiProvider.get() as WalletApi,
                component.authRepositoryProvider.get() as AuthRepository
            )

            30 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), WalletApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // GoldBeanRepository needs only GoldBeanApi, which id 32 creates with the Gson
            // Retrofit.
            31 -> GoldBeanRepository(component.goldBeanApiProvider.get() as GoldBeanApi)
            32 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), GoldBeanApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // Ids 33, 45 and 46 all read TikTokApi from tikTokApiProvider.
            33 -> LiveRepository(component.tikTokApiProvider.get() as TikTokApi)
            34 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), TikTokApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // TokenManager takes the Application, ErrorService and ErrReportApi in that order.
            35 -> TokenManager(
                NetworkModule.provideApplication(component.moduleConfig),
                component.errorServiceProvider.get() as ErrorService,
                component.errReportApiProvider.get() as ErrReportApi
            )

            // OrderRepository needs only OrderApi, which id 37 creates with the Gson Retrofit.
            36 -> OrderRepository(component.orderApiProvider.get() as OrderApi)
            37 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), OrderApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // PddLinkRepository needs only PddLinkApi, which id 39 creates with the Gson Retrofit.
            38 -> PddLinkRepository(component.pddLinkApiProvider.get() as PddLinkApi)
            39 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), PddLinkApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // Ids 4, 18 and 40 read LocalUserDataSource from localUserDataSourceProvider.
            40 -> ShopRepository(
                component.businessApiProvider.get() as BusinessApi,
                component.localUserDataSourceProvider.get() as LocalUserDataSource
            )

            41 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), BusinessApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }

            // TheatreRepository combines TheatreApi, QuizGameApi and AppPreferences in that order.
            42 -> TheatreRepository(
                component.theatreApiProvider.get() as TheatreApi,
                component.quizGameApiProvider.get() as QuizGameApi,
                component.appPreferencesProvider.get() as AppPreferences
            )

            // BootstrapState takes no dependencies and reads nothing from the component.
            43 -> BootstrapState()
            // AppPreferences is built from the Application alone and reaches TheatreRepository
            // through appPreferencesProvider.
            44 -> AppPreferences(NetworkModule.provideApplication(component.moduleConfig))
            45 -> TikTokGoodsRepository(component.tikTokApiProvider.get() as TikTokApi)
            46 -> TikTokRepository(component.tikTokApiProvider.get() as TikTokApi)
            // QuizGameApi2 is read here and by AdRepository at id 9.
            47 -> WelfareRepository(component.quizGameApi2Provider.get() as QuizGameApi2)
            // TheatreApi is created with the Gson Retrofit, and it is the highest id handled
            // before the else branch.
            48 -> ((component.serviceCreatorProvider.get() as ServiceCreator) as RetrofitServiceFactory).createService(
                NetworkComponent.createGsonRetrofit(component), TheatreApi::class.java
            ).also { Preconditions.checkNotNullFromProvides(it) }
            else -> throw AssertionError(id)
        }
    }
}
