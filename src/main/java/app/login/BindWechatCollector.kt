/*
 * Reacts to each WeChat result while an account is being bound. An authorization code starts the
 * login call, a successful bind leaves the screen, and a failure goes to the delegate's error
 * handler. As a FlowCollector it handles values one at a time, in emission order. After every
 * event, whatever its type, the delegate is passed to FragmentDelegate.sendDelayEvent.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.login2.BindWechatSuccess
import app.login2.UserAllowedState
import app.login2.WechatFailed
import app.login2.WechatResult
import app.login2.runWechatLogin
import app.starting.FragmentDelegate
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.BindWechatFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BindWechatCollector(private val fragment: BindWechatFragment) : FlowCollector<WechatResult> {
    override suspend fun emit(value: WechatResult) = handleEvent(value)

    private suspend fun handleEvent(event: WechatResult) {
        when (event) {
            is UserAllowedState -> {
                val vm = fragment.wechatViewModelLazy.value
                // Launched in viewModelScope rather than awaited, so emit returns at once and the
                // login call lives as long as the view model, not this collector.
                vm.viewModelScope.launch {
                    vm.runWechatLogin(event.authCode)
                }
            }
            is BindWechatSuccess -> {
                // Removing the back-press callback first stops it from intercepting back presses
                // while the screen is left.
                fragment.backPressedCallback.remove()
                fragment.delegate.showShortToast(event.message)
                // A required bind continues to the main destination once the fragment is at least
                // STARTED; otherwise the user simply returns to the previous screen.
                if (fragment.bindRequired.value) {
                    fragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) { fragment.navigateTo(ActionOnlyNavDirections(R.id.toMain)) }
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
            is WechatFailed -> fragment.delegate.handleError("bindWechat", event.error)
            else -> {}
        }
        FragmentDelegate.sendDelayEvent(fragment.delegate)
    }
}
