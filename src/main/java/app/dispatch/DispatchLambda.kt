/*
 * Produces one of many values on demand, picking the code path by the integer kind fixed at
 * construction and casting the stored target to the type that path expects. The values include a
 * decoded bitmap, a service from the API provider, paging sources, data stores, page controllers,
 * navigation arguments read from fragment bundles and loading-button controllers. invoke handles
 * most codes itself and sends codes that share a return type to helper methods, which switch on
 * kind again to choose the target type. The only contract is the pairing of kind with target type:
 * a mismatch fails with ClassCastException at the cast. Nothing is cached here between calls.
 */
package app.dispatch

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.paging.PagingSource
import api.ApiService
import navargs.AppConstantsHolder
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsFragmentParams
import com.galtario.ylb.model.NewReleaseResponse
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import com.galtario.ylb.repo.paging.WithdrawPagingSource
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokLivePagingSource
import com.galtario.ylb.ui.ContextEventObserver
import com.galtario.ylb.ui.activity.BaseActivity
import com.galtario.ylb.ui.fragment.all.ChooseAppFragment
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragment
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragmentArgs
import com.galtario.ylb.ui.fragment.all.ChooseNavigationFragment
import com.galtario.ylb.ui.fragment.all.CommonWebViewFragment
import com.galtario.ylb.ui.fragment.all.CommonWebViewFragmentArgs
import com.galtario.ylb.ui.fragment.all.DatePickerFragment
import com.galtario.ylb.ui.fragment.all.GoodsAssistResultDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsUserRankingDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsUserRankingDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.GroupDialogFragment
import com.galtario.ylb.ui.fragment.all.GroupDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel
import com.galtario.ylb.ui.fragment.all.NoticeDialogFragment
import com.galtario.ylb.ui.fragment.all.PrivacyFragment
import com.galtario.ylb.ui.fragment.all.PrivacyFragmentArgs
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment
import com.galtario.ylb.ui.fragment.auth.RegisterFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import com.galtario.ylb.ui.fragment.goods.GoodsFragment
import com.galtario.ylb.ui.fragment.goods.GoodsPageFragment
import app.common.CommonUtils
import component.ComponentConfig
import core.ComponentWrapper
import app.data.AppPreferences
import app.data.LocalUserDataSource
import app.event.EventVisitor
import game.PlantGoldBeanDelegate
import kotlin.jvm.internal.Lambda
import network.ApiProvider
import page.PageController
import app.repository.AppRepository
import app.repository.IncomeRepository
import app.repository.LiveRepository
import uikit.PageControllers
import app.widget.LoadingButtonController
import app.starting.FragmentDelegate
import coil.decode.BitmapFactoryDecoder
import kotlinx.coroutines.runBlocking

/**
 * Several lambdas merged into one class; [kind] selects which body runs against [target].
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch casts target without a check, so the caller must pair each kind with the right
     * object. For example, kind 4 expects an IncomeRepository and kind 5 a LiveRepository, even
     * though both route to createPagingSource.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Decoding is done by coil's own BitmapFactoryDecoder.
            0 -> runBlocking { (target as BitmapFactoryDecoder).decode() }

            1 -> ComponentWrapper(target as ComponentConfig)
            // The cast only restates the declared type of the result that create returns from the
            // provider's client.
            2 -> (target as ApiProvider).client.create(ApiService::class.java) as ApiService
            // Codes that share a helper come in pairs: 3/20, 4/5, 6/7, 8/25, 9/19 and 23/24. Each
            // helper tells the pair apart by kind, so a code outside its pair lands in that
            // helper's else branch.
            3 -> getNewReleaseResponse()
            4 -> createPagingSource()
            5 -> createPagingSource()
            6 -> getDataStore()
            7 -> getDataStore()
            8 -> createHolder()
            9 -> getImgUrl()
            10 -> {
                // The fragment is used as the event host when it implements EventVisitor itself.
                // Otherwise CommonUtils.findHost searches for one, and if none is found the result
                // is null rather than an observer.
                val fragment = (target as FragmentDelegate).fragment
                var host: EventVisitor? = fragment as? EventVisitor
                if (host == null) {
                    host = CommonUtils.findHost(fragment)
                }
                if (host != null) ContextEventObserver(host) else null
            }

            // This yields null when the fragment has no arguments or no "intent" entry, whereas
            // the requireArguments branches throw IllegalStateException when arguments are absent.
            11 -> (target as ChooseAppFragment).arguments?.getParcelable<Intent>("intent")
            12 -> ChooseBrowserFragmentArgs.fromBundle((target as ChooseBrowserFragment).requireArguments())
            13 -> AppConstantsHolder.chooseNavigationArgsFromBundle((target as ChooseNavigationFragment).requireArguments()).chooseNavigationParams
            // Null is returned unless arguments exist and both title and url are non-empty. For
            // example, title "A" with url "" gives null.
            14 -> {
                val arguments = (target as CommonWebViewFragment).arguments
                var result: CommonWebViewFragmentArgs? = null
                if (arguments != null) {
                    val args = AppConstantsHolder.commonWebViewArgsFromBundle(arguments)
                    if (args.title.isNotEmpty() && args.url.isNotEmpty()) {
                        result = args
                    }
                }
                result
            }

            15 -> CommonUtils.datePickerArgsFromBundle((target as DatePickerFragment).requireArguments())
            16 -> CommonUtils.assistArgsFromBundle((target as GoodsAssistResultDialogFragment).requireArguments())
            17 -> CommonUtils.shareArgsFromBundle((target as GoodsAssistShareDialogFragment).requireArguments()).wechatShare
            // The class loader is set before any read so that parcelable contents can resolve.
            // Presence is checked explicitly because getLong on a missing key would silently
            // return 0 instead of failing.
            18 -> {
                val bundle = (target as GoodsUserRankingDialogFragment).requireArguments()
                bundle.classLoader = GoodsUserRankingDialogFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("pkId")) {
                    throw IllegalArgumentException("Required argument \"pkId\" is missing and does not have an android:defaultValue")
                }
                GoodsUserRankingDialogFragmentArgs(bundle.getLong("pkId"))
            }

            19 -> getImgUrl()
            20 -> getNewReleaseResponse()
            21 -> CommonUtils.noticeArgsFromBundle((target as NoticeDialogFragment).requireArguments())
            // The checks match kind 14, but a missing or incomplete bundle falls back to a default
            // with a fixed title and an empty url instead of null.
            22 -> {
                val arguments = (target as PrivacyFragment).arguments
                var result: PrivacyFragmentArgs? = null
                if (arguments != null) {
                    val args = CommonUtils.privacyArgsFromBundle(arguments)
                    if (args.title.isNotEmpty() && args.url.isNotEmpty()) {
                        result = args
                    }
                }
                result ?: PrivacyFragmentArgs("\u9690\u79c1\u653f\u7b56", "")
            }

            23 -> createButtonState()
            24 -> createButtonState()
            25 -> createHolder()
            // A new delegate wraps the fragment on every call.
            26 -> PlantGoldBeanDelegate(target as PlantGoldBeanFragment)
            27 -> CommonUtils.transferArgsFromBundle((target as TransferGbnFragment).requireArguments())
            // This is null when the "goods_params" key is absent.
            28 -> (target as GoodsFragment).requireArguments().getParcelable<GoodsFragmentParams>("goods_params")
            else -> CommonUtils.goodsPageArgsFromBundle((target as GoodsPageFragment).requireArguments()).goodsPageParams
        }
    }

    /**
     * For kind 6, the delegated property is read by hand, passing the application as the receiver
     * and the first entry of delegatedProperties as the property. Every other kind, which from
     * invoke is only 7, calls fetch on the preferences.
     */
    fun getDataStore(): DataStore<*> {
        return when (kind) {
            6 -> {
                val delegate = target as LocalUserDataSource
                delegate.dataStoreDelegate.getValue(
                    delegate.application,
                    LocalUserDataSource.delegatedProperties[0]
                ) as DataStore<*>
            }

            else -> (target as AppPreferences).fetch()
        }
    }

    /**
     * Kind 8 builds the controller for an activity, and any other kind builds it for a fragment.
     * Both pass null as the second argument.
     */
    fun createHolder(): PageController {
        return when (kind) {
            8 -> PageControllers.ofActivity(target as BaseActivity, null)
            else -> PageControllers.ofFragment(target as BaseFragment, null)
        }
    }

    /**
     * Kind 3 throws IllegalStateException through checkNotNull when the repository has no data
     * yet. The other path returns the current release state, which may be null.
     */
    fun getNewReleaseResponse(): NewReleaseResponse? {
        return when (kind) {
            3 -> checkNotNull((target as AppRepository).newRelease.data) as NewReleaseResponse
            else -> (target as NewReleaseViewModel).appRepository.releaseState.value as NewReleaseResponse?
        }
    }

    /**
     * The binding is dereferenced with !!, so this throws NullPointerException if the fragment's
     * binding is null at call time. Each branch passes its submit button together with two string
     * resources.
     */
    fun createButtonState(): LoadingButtonController {
        return when (kind) {
            23 -> {
                val fragment = target as ForgetPwdFragment
                val binding = fragment.mBinding!!
                LoadingButtonController(
                    binding.submitBtn,
                    fragment.getString(R.string.auth_forget_pwd_btn_submit),
                    fragment.getString(R.string.auth_forget_pwd_btn_submit_done)
                )
            }

            else -> {
                val fragment = target as RegisterFragment
                val binding = fragment.binding!!
                LoadingButtonController(
                    binding.registerBtn,
                    fragment.getString(R.string.auth_register_btn_submit),
                    fragment.getString(R.string.auth_register_btn_submit_done)
                )
            }
        }
    }

    /**
     * Kind 9 returns a fixed literal without reading target.
     */
    fun getImgUrl(): String? {
        return when (kind) {
            9 -> "(411-475)"
            else -> {
                // When arguments are null the result is null. When arguments exist but lack the
                // key, or hold a null string for it, an IllegalArgumentException is thrown.
                // Otherwise the string passes through GroupDialogFragmentArgs and is returned.
                val arguments = (target as GroupDialogFragment).arguments
                if (arguments != null) {
                    if (!BundleArgsChecker.hasArgument(arguments, "bundle", GroupDialogFragmentArgs::class.java, "imgUrl")) {
                        throw IllegalArgumentException("Required argument \"imgUrl\" is missing and does not have an android:defaultValue")
                    }
                    val imgUrl = arguments.getString("imgUrl")
                        ?: throw IllegalArgumentException("Argument \"imgUrl\" is marked as non-null but was passed a null value.")
                    GroupDialogFragmentArgs(imgUrl).imgUrl
                } else {
                    null
                }
            }
        }
    }

    /**
     * Kind 4 builds a withdraw source from the income repository's api. Any other kind uses the
     * live repository, and its request value must be non-null, since the cast targets a non-null
     * type.
     */
    fun createPagingSource(): PagingSource<*, *> {
        return when (kind) {
            4 -> {
                val repo = target as IncomeRepository
                WithdrawPagingSource(repo.api)
            }

            else -> {
                val repo = target as LiveRepository
                TikTokLivePagingSource(repo.api, repo.liveRequest.value as TikTokLiveRequest)
            }
        }
    }
}
