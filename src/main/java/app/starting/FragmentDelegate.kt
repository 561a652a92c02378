/*
 * Wraps a Fragment with helpers that turn navigation, toasts, loading indicators and error
 * handling into TimedEvent objects, which are handed to a ContextEventObserver found for the
 * fragment's host. Most public methods first call checkCanInvoke, which requires the main thread
 * and a lifecycle at least STARTED, and then pass an event to sendContextEvent. Navigation
 * helpers, page redirections and goods openers all end in navigateTo, which sends a NavigateAction
 * instead of touching the NavController. handleError logs the failure, then picks a toast, a
 * delayed navigation, an update screen or the error service by error type. showDialogAndAwait
 * suspends a coroutine until a ResultDialog posts a positive fragment result.
 */
package app.starting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import api.ForceUpdateError
import api.LoginExpired
import api.MaintenanceError
import api.NetworkError
import api.NotLoginError
import api.RetryableError
import api.UnknownApiError as UnknownError
import fragmentbase.ResultDialog
import app.event.DelayedEvent
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.event.ShowToastAction
import app.event.TimedEvent
import app.nav.OpenBrowserDirections
import app.nav.OpenCommonWebViewAction
import app.nav.GoodsRankingDirections
import app.nav.HomeTypeGoodsListDirections
import app.nav.OpenAlibabaGoodsDetailAction
import app.nav.OpenPDDAction
import app.nav.OpenNewReleaseDialogFragment as OpenNewReleaseDialogFragmentDirections
import app.network.ErrorServiceHolder as NetworkHolder
import com.galtario.ylb.R
import com.galtario.ylb.model.Activity
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.model.GoodsPageParams
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.PageRedirection
import com.galtario.ylb.ui.ContextEventObserver
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.dialog2.AppUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class FragmentDelegate(val fragment: Fragment) {
    /**
     * Captured once at construction, so every log line carries the fragment's toString from that
     * moment.
     */
    private val fragmentLabel = fragment.toString()
    private val lifecycleScope: LifecycleCoroutineScope = fragment.lifecycleScope
    /**
     * The host lookup runs on the first event, not at construction; if findHost returns null, lazy
     * caches that null and every later event goes to reportInvalidEvent.
     */
    private val observerLazy: Lazy<ContextEventObserver?> = lazy { ContextEventObserver.findHost(fragment)?.let { ContextEventObserver(it) } }
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Throws IllegalStateException from check when called off the main looper or below STARTED.
     * For example, a call from onCreate (state CREATED) throws "Cannot invoke navigateTo on
     * CREATED state"; getOrElse rethrows the same throwable unchanged.
     */
    fun checkCanInvoke(methodName: String) {
        runCatching {
            check(Looper.myLooper() == Looper.getMainLooper()) { "Cannot invoke $methodName on a background thread: ${Thread.currentThread()}" }
            val currentState = fragment.lifecycle.currentState
            check(currentState.isAtLeast(Lifecycle.State.STARTED)) { "Cannot invoke $methodName on $currentState state" }
        }.getOrElse { throwable ->
            throw throwable
        }
    }

    fun handleError(
        logContext: String,
        e: Throwable,
        showErrorTip: Int? = null,
        noHandleGlobalError: Boolean = false
    ) {
        // The stack trace is logged before the lifecycle check, so the error still reaches the log
        // even when checkCanInvoke then throws.
        val stackTraceString = Log.getStackTraceString(e)
        val logInfo = buildString {
            append("[").append(fragmentLabel).append("] ").append(logContext).append(" error: ")
            append(stackTraceString)
        }
        Log.e("FragmentDelegate", logInfo)
        checkCanInvoke("handleError")
        // Branches are tested in order, and any error that is none of the listed API types falls
        // to the else branch.
        when {
            e is UnknownError || e is NetworkError -> {
                // A null result from getErrorMessage shows no toast.
                AppUtils.getErrorMessage(
                    e,
                    fragment.requireContext()
                )?.let {
                    sendContextEvent(ShowToastAction(it, Toast.LENGTH_LONG))
                }
            }

            e is NotLoginError -> {
                // When noHandleGlobalError is true, the login-related and retryable branches do
                // nothing at all.
                if (!noHandleGlobalError) {
                    sendContextEvent(ShowToastAction(e.message, Toast.LENGTH_SHORT))
                    // The navigation waits 300 ms in lifecycleScope so that the toast is sent
                    // first; if the lifecycle is destroyed during the wait, the coroutine is
                    // cancelled and no navigation happens.
                    lifecycleScope.launch {
                        delay(300)
                        navigateTo(R.id.home_fragment)
                    }
                }
            }

            e is LoginExpired -> {
                if (!noHandleGlobalError) {
                    sendContextEvent(ShowToastAction(e.msg, Toast.LENGTH_SHORT))
                    lifecycleScope.launch {
                        delay(300)
                        navigateTo(R.id.service_login)
                    }
                }
            }

            e is RetryableError -> {
                if (!noHandleGlobalError) {
                    AppUtils.getErrorMessage(
                        e,
                        fragment.requireContext()
                    )?.let {
                        sendContextEvent(ShowToastAction(it, Toast.LENGTH_LONG))
                    }
                    lifecycleScope.launch {
                        delay(300)
                    }
                }
            }

            // Maintenance and force-update errors navigate regardless of noHandleGlobalError, and
            // they show no toast.
            e is MaintenanceError -> {
                navigateTo(
                    R.id.check_new_release_fragment, bundleOf("gotoHome" to false)
                )
            }

            e is ForceUpdateError -> {
                navigate(OpenNewReleaseDialogFragmentDirections(true))
            }

            else -> {
                // Coroutine cancellation exceptions extend
                // java.util.concurrent.CancellationException, so cancelled jobs are only logged as
                // a warning and never reach the error service.
                if (e is CancellationException) {
                    Log.w("FragmentDelegate", "$logContext cancelled")
                } else if (e.message?.contains("cancelled") != true) {
                    // Errors whose message mentions "cancelled" are dropped silently.
                    if (showErrorTip != null) {
                        // showErrorTip is a string resource id; it is shown as a long toast before
                        // the error is passed on.
                        showLongToastResource(showErrorTip)
                    }
                    // Any other error, whether or not a tip was shown, is handed to the error
                    // service held by NetworkHolder.
                    NetworkHolder.lazyErrorService.value.throwError(e)
                }
            }
        }
    }

    /**
     * Sends a NavigateAction carrying the destination or action id, arguments, options and extras;
     * the observer performs the actual navigation.
     */
    fun navigateTo(
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        Log.d("FragmentDelegate", "navigateTo: $resId, args: $args")
        checkCanInvoke("navigateTo")
        sendContextEvent(NavigateAction(resId, args, navOptions, navigatorExtras))
    }

    /**
     * A NavDirections supplies only an action id and arguments, so no NavOptions or extras are
     * forwarded; any animations or pop behaviour must come from the action in the graph.
     */
    fun navigate(nav: NavDirections) {
        navigateTo(nav.actionId, nav.arguments)
    }

    fun openBrowser(url: String) {
        Log.d("FragmentDelegate", "openBrowser: $url")
        checkCanInvoke("openBrowser")
        navigate(OpenBrowserDirections(url))
    }

    /**
     * Suspends until ChooseBrowserFragment reports a positive result; the data it returns is
     * discarded.
     */
    suspend fun openBrowserAndAwait(url: String) {
        Log.d("FragmentDelegate", "openBrowserAwait: $url")
        checkCanInvoke("openBrowserAwait")
        val browserDirections = OpenBrowserDirections(url)
        showDialogAndAwait<Any>(browserDirections, ChooseBrowserFragment::class.java)
    }

    companion object {
        /**
         * The lifecycle check inside sendContextEvent runs before the 100 ms suspension, so this
         * must be called on the main thread in a STARTED fragment.
         */
        suspend fun sendAndDelay(delegate: FragmentDelegate) {
            delegate.sendContextEvent(DelayedEvent(0L))
            delay(100L)
        }

        fun openGoodsDetail(
            delegate: FragmentDelegate,
            productId: Long,
            businessId: Long,
            shopId: Long? = null,
            goodsSign: String = "",
            feedId: Int = 0
        ) {
            // Goods with a PDD goods sign are PDD's: they open in the PDD app.
            if (goodsSign.isNotEmpty()) return delegate.navigate(OpenPDDAction(goodsSign))
            // Only an empty goodsSign reaches this point, so these params always carry an empty
            // sign.
            val params = AliBabaGoodsDetailParams(productId, businessId, shopId, goodsSign, feedId)
            delegate.navigate(OpenAlibabaGoodsDetailAction(params))
        }

        fun showDefaultLoading(delegate: FragmentDelegate) {
            delegate.showLoading(R.string.now_loading)
        }

        /**
         * Sends the same event type as sendAndDelay, but with 500 ms instead of 0 and without
         * suspending the caller.
         */
        fun sendDelayEvent(delegate: FragmentDelegate) {
            delegate.sendContextEvent(DelayedEvent(500L))
        }

        /**
         * Declared to return Nothing, which compiles only because throwError also returns Nothing;
         * this lets the call stand on the right of ?: in sendContextEvent. The message records the
         * event, the lifecycle state, isDetached and isAdded.
         */
        fun reportInvalidEvent(event: TimedEvent, delegate: FragmentDelegate): Nothing {
            val state = delegate.fragment.lifecycle.currentState
            NetworkHolder.lazyErrorService.value.throwError(NullPointerException("event为$event 状态为$state，已解绑${delegate.fragment.isDetached},已添加${delegate.fragment.isAdded}"))
        }
    }

    /**
     * Resumes only when the dialog reports "result" as true, with the value it put under "data". A
     * false result leaves the coroutine suspended until it is cancelled. clz needs a public
     * no-argument constructor.
     */
    suspend fun <T> showDialogAndAwait(directions: NavDirections, clz: Class<out ResultDialog>): T? {
        return suspendCancellableCoroutine { continuation ->
            try {
                Log.d("FragmentDelegate", "showDialog: $clz")
                val activity = fragment.requireActivity()
                val supportFragmentManager = activity.supportFragmentManager
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.host)
                        as NavHostFragment
                val navController = navHostFragment.navController
                // The back stack top is treated as a dialog only when it is a dialog destination;
                // a fragment destination yields null here.
                val destination = navController.currentDestination as? DialogFragmentNavigator.Destination
                // If a dialog of this same class is already on top, it is popped first, so a
                // repeat request replaces it instead of stacking a duplicate.
                if (destination?.className?.takeIf { it == clz.name } != null) {
                    navController.popBackStack()
                }
                val childFragmentManager = navHostFragment.childFragmentManager
                // This instance is never shown: it only supplies requestKey and runs prepare,
                // while the dialog on screen is created by navigate(directions).
                val dialog = clz.getConstructor().newInstance() as ResultDialog
                val requestKey = dialog.requestKey
                dialog.prepare()
                // Removing any earlier listener and stored result for this key stops a stale
                // result from resuming the new continuation as soon as the listener is set.
                childFragmentManager.clearFragmentResultListener(requestKey)
                childFragmentManager.clearFragmentResult(requestKey)

                // On cancellation, the listener and any pending result are removed, so a later
                // dialog result does not reach a finished continuation.
                continuation.invokeOnCancellation {
                    childFragmentManager.clearFragmentResultListener(requestKey)
                    childFragmentManager.clearFragmentResult(requestKey)
                }
                // The listener is bound to fragment's lifecycle, so results arrive only while it
                // is at least STARTED, and the listener is dropped when the fragment is destroyed.
                childFragmentManager.setFragmentResultListener(
                    requestKey,
                    fragment
                ) { _, result ->
                    try {
                        // The listener removes itself before resuming, so a single dialog result
                        // resumes the coroutine at most once.
                        childFragmentManager.clearFragmentResultListener(requestKey)
                        childFragmentManager.clearFragmentResult(requestKey)
                        if (result.getBoolean("result", false)) {
                            // A missing "data" entry resumes the coroutine with null.
                            continuation.resume(result.get("data") as T?)
                        } else {
                            Log.w("FragmentDelegate", "awaitNavigate  if failed when navigateUp")
                        }
                    } catch (t: Throwable) {
                        Log.w("FragmentDelegate", "awaitNavigate", t)
                        continuation.resumeWithException(t)
                    }
                }
                // The listener is registered before the navigation event is sent.
                navigate(directions)
            } catch (t: Throwable) {
                // Setup failures fail the suspended call with the same exception, for example a
                // ClassCastException when R.id.host is not a NavHostFragment or a
                // NoSuchMethodException when clz lacks a no-argument constructor.
                continuation.resumeWithException(t)
            }
        }
    }

    /**
     * Maps each parsed redirection to exactly one action; Error, Activity and BrandedProducts all
     * show the waiting_for_launch string instead of navigating.
     */
    fun handlePageRedirection(page: Activity) {
        val pageRedirection = PageRedirection.parse(page.pageRedirection)
        // The raw numbers are navigation action ids.
        when (pageRedirection) {
            PageRedirection.BusinessList -> navigate(ActionOnlyNavDirections(2131296449))
            is PageRedirection.Error -> showShortToastResource(R.string.waiting_for_launch)
            PageRedirection.GainGold -> navigate(ActionOnlyNavDirections(2131296367))
            is PageRedirection.GoodsDetail -> {
                // shopId is passed as null and feedId is left at 0; a non-empty goodsSign sends
                // openGoodsDetail down its other path.
                openGoodsDetail(
                    this,
                    pageRedirection.productId,
                    pageRedirection.businessId,
                    null,
                    goodsSign = pageRedirection.goodsSign
                )
            }

            is PageRedirection.GoodsList -> navigate(
                HomeTypeGoodsListDirections(
                    pageRedirection.run {
                        GoodsPageParams(
                            categoriesType,
                            goodsFragmentParams
                        )
                    }
                )
            )

            is PageRedirection.OpenBrowser -> {
                openBrowser(pageRedirection.url)
            }

            is PageRedirection.OpenWebView -> {
                navigate(OpenCommonWebViewAction("", pageRedirection.url))
            }

            PageRedirection.PlantGoldBean -> navigate(ActionOnlyNavDirections(2131296365))
            PageRedirection.TeamBuying -> navigate(ActionOnlyNavDirections(2131296374))
            is PageRedirection.Tips -> showShortToast(pageRedirection.msg)
            PageRedirection.Activity -> showShortToastResource(R.string.waiting_for_launch)
            PageRedirection.Assistance -> navigate(ActionOnlyNavDirections(2131298130))
            PageRedirection.BrandedProducts -> showShortToastResource(R.string.waiting_for_launch)
            PageRedirection.CheapGoods -> navigate(ActionOnlyNavDirections(2131296340))
            PageRedirection.GoldBeanGoods -> navigate(ActionOnlyNavDirections(2131296370))
            // HighBenefits is the only case routed through GoodsRankingDirections, with null as
            // the second argument.
            PageRedirection.HighBenefits -> navigate(
                GoodsRankingDirections(GoodsZone.HighBenefits, null)
            )

            PageRedirection.SignIn -> navigate(ActionOnlyNavDirections(2131296426))
            PageRedirection.TimeSale -> navigate(ActionOnlyNavDirections(2131296344))
            PageRedirection.TikTok -> navigate(ActionOnlyNavDirections(R.id.action_global_tiktok))
            PageRedirection.InviteReward -> navigate(ActionOnlyNavDirections(R.id.action_global_inviteReward))
        }
    }

    fun sendContextEvent(event: TimedEvent) {
        checkCanInvoke("sendContextEvent")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the event is delivered synchronously; with no observer,
            // reportInvalidEvent passes a NullPointerException describing the event and fragment
            // state to the error service.
            observerLazy.value?.onChanged(event) ?: reportInvalidEvent(event, this)
        } else {
            mainHandler.post {
                sendContextEvent(event)
            }
        }
    }

    fun showLoading(messageResId: Int) {
        checkCanInvoke("showLoading")
        sendContextEvent(ShowLoadingEvent(messageResId))
    }

    /**
     * args fill the resource's format placeholders; requireContext throws if the fragment is not
     * attached to a context.
     */
    fun showLongToastResource(resource: Int, vararg args: String) {
        val text = fragment.requireContext().getString(resource, *args)
        showLongToast(text)
    }

    fun showLongToast(text: String) {
        Log.d("FragmentDelegate", "showLongToast: $text")
        // Both toast lengths report "showToast" as the method name in a failed lifecycle check.
        checkCanInvoke("showToast")
        sendContextEvent(ShowToastAction(text, Toast.LENGTH_LONG))
    }

    fun showShortToastResource(resource: Int, vararg args: String) {
        val text = fragment.requireContext().getString(resource, *args)
        showShortToast(text)
    }

    fun showShortToast(text: String) {
        Log.d("FragmentDelegate", "showShortToast: $text")
        checkCanInvoke("showToast")
        sendContextEvent(ShowToastAction(text, Toast.LENGTH_SHORT))
    }
}
