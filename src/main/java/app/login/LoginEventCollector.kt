/*
 * Turns each WeChat login result into an action on the login fragment. Depending on the result, it
 * shows a toast, moves to registration or phone binding, checks the login, handles an error or
 * shows a human-verification dialog. loginWechatCoroutine collects the view model's eventFlow with
 * it, so events are handled one at a time. A branch that suspends also holds back the next event.
 * Every event, including ignored ones, ends with FragmentDelegate.sendDelayEvent on the delegate.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections
import app.login2.BindWechatSuccess
import app.login2.EmptyWechatResult
import app.login2.HumanVerifyFailedState
import app.login2.IdleWechatResult
import app.login2.NotRegisteredState
import app.login2.UserAllowedState
import app.login2.WechatFailed
import app.login2.checkWechatLogin
import app.login2.WechatResult
import app.starting.FragmentDelegate
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.HumanVerifyDialogFragment
import com.galtario.ylb.ui.fragment.auth.LoginFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginEventCollector(private val fragment: LoginFragment) : FlowCollector<WechatResult> {
    override suspend fun emit(value: WechatResult) = handleLoginEvent(value)

    private suspend fun handleLoginEvent(event: WechatResult) {
        when (event) {
            // The two singleton results are matched by equality with their instances, not by type.
            EmptyWechatResult.INSTANCE -> {}
            is NotRegisteredState -> {
                fragment.delegate.showShortToastResource(R.string.login_not_registered)
                // withStateAtLeast suspends until the fragment is at least STARTED, so a stopped
                // fragment delays this navigation and every later event.
                fragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) { fragment.navigateTo(ActionLoginFragmentToRegisterFragment(event.authCode)) }
            }
            EmptyWechatResult.INSTANCE2 -> {
                fragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                    fragment.delegate.showShortToastResource(R.string.bind_phone_required)
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.toBindPhone))
                }
            }
            is UserAllowedState -> {
                val vm = fragment.wechatViewModelLazy.value
                // The check runs in viewModelScope, so this collector is not blocked while it
                // runs.
                vm.viewModelScope.launch {
                    vm.checkWechatLogin(event.authCode)
                }
            }
            is WechatFailed -> fragment.delegate.handleError("login", event.error)
            is IdleWechatResult -> {
                // Waits for the result of the human verification dialog
                val captcha = fragment.delegate.showDialogAndAwait(
                    ActionOnlyNavDirections(R.id.captcha),
                    HumanVerifyDialogFragment::class.java
                ) as InputCaptcha?
                captcha?.let {
                    // Reached only when the dialog returned a captcha; a null result skips login.
                    // Launching in lifecycleScope lets the collector move on without waiting for
                    // the login.
                    fragment.lifecycleScope.launch {
                        WechatCaptchaCoroutine(fragment, it).login()
                    }
                }
            }
            is HumanVerifyFailedState -> fragment.delegate.showShortToast(event.msg)
            is BindWechatSuccess -> {}
            else -> {}
        }
        FragmentDelegate.sendDelayEvent(fragment.delegate)
    }
}
