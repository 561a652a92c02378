/*
 * Turns each LoginEvent state of the login view model into UI work on a LoginFragment: enabling
 * controls, driving the loading button, showing toasts, awaiting captcha dialogs and navigating
 * after success. States are handled one at a time inside collect. A branch that suspends on a
 * dialog or a delay therefore holds off the next state. Because the state is a MutableStateFlow,
 * states set in the meantime are conflated to the latest. Branches for one-shot events end with
 * update or resetState instead of leaving that event as the current state.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.ActionOnlyNavDirections
import ext.delegateOf as uiController
import app.login2.ConstantLoginEvent
import app.login2.EmptyLoginEvent
import app.login2.LoginValidateFailed
import app.login2.HumanVerifyFailedEvent
import app.login2.HumanVerifyState
import app.login2.LoginEvent
import app.login2.LoginInput
import app.login2.ShowMessageEvent
import app.login2.SubmitFailedEventAlt
import app.login2.SubmitSuccessEvent
import app.nav.TimeConstants
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.HumanVerifyDialogFragment
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment
import com.galtario.ylb.ui.fragment.auth.LoginFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own and reads the binding, controllers and view model from the fragment
 * for every state.
 */
internal class LoginStateCollector(
    private val fragment: LoginFragment
) : FlowCollector<LoginEvent> {

    override suspend fun emit(value: LoginEvent) {
        handleState(value)
    }

    private suspend fun handleState(state: LoginEvent) {
        // The !! throws if a state arrives while the fragment's binding is null.
        val binding = fragment.binding!!
        // ⚙️ 仅在空闲状态启用控件，防止重复提交
        binding.root.isEnabled = state == EmptyLoginEvent.INSTANCE

        when (state) {
            EmptyLoginEvent.INSTANCE -> {
                fragment.loadingButtonController.showIdle()
            }

            is ShowMessageEvent -> {
                fragment.uiController().showShortToast(state.message)
                // ✅ 清除一次性消息事件，避免重复显示
                fragment.loginViewModel.state.update { EmptyLoginEvent.INSTANCE }
            }

            is LoginValidateFailed -> {
                fragment.uiController().showShortToastResource(state.message)
                fragment.loginViewModel.resetState()
            }

            is LoginInput -> {
                // 1️⃣ 用户点击登录 → 显示验证码弹窗
                val captcha = fragment.uiController().showDialogAndAwait<InputCaptcha>(
                    ActionOnlyNavDirections(R.id.imageCaptchaDialogFragment),
                    ImageCaptchaDialogFragment::class.java
                )

                // 2️⃣ 如果用户输入了验证码 → 继续提交登录
                if (captcha != null) {
                    // Submitting in a separate lifecycleScope coroutine lets this branch return,
                    // so the collector can receive the states the submission sets; the job ends
                    // with the fragment's lifecycle.
                    fragment.lifecycleScope.launch {
                        fragment.submitLogin(
                            state = state,
                            captcha = captcha
                        )
                    }
                } else {
                    // 用户取消验证码 → 重置状态
                    fragment.loginViewModel.resetState()
                }
            }

            is ConstantLoginEvent -> {
                // Every ConstantLoginEvent shows loading, and root stays disabled because the
                // state is not EmptyLoginEvent.
                fragment.loadingButtonController.showLoading()
            }

            is HumanVerifyState -> {
                // Suspends the collector until the human-verify dialog yields an InputCaptcha or
                // null.
                val captcha = fragment.uiController().showDialogAndAwait<InputCaptcha>(
                    ActionOnlyNavDirections(R.id.humanVerifyDialogFragment),
                    HumanVerifyDialogFragment::class.java
                )
                if (captcha != null) {
                    // Here the view model's submitLogin is called, launched the same way so that
                    // emit is not held up.
                    fragment.lifecycleScope.launch {
                        fragment.loginViewModel.submitLogin(
                            state = state,
                            captcha = captcha
                        )
                    }
                } else {
                    // 用户取消验证码 → 重置状态
                    fragment.loginViewModel.resetState()
                }
            }

            is HumanVerifyFailedEvent -> {
                fragment.uiController().showShortToast(state.msg)
                // The failure message is shown once, then the state resets.
                fragment.loginViewModel.resetState()
            }

            is SubmitSuccessEvent -> {
                // A fast login waits only the remainder. With a timeout of T and time 0.2T, the
                // loading state lasts T.
                if (state.time < TimeConstants.SHORT_TIMEOUT_MS) {
                    // ⏳ 耗时过短时先延迟，再显示完成
                    delay(TimeConstants.SHORT_TIMEOUT_MS - state.time)
                }
                // With time 0.2T, done appears after a 0.8T wait, and navigation follows at least
                // T later.
                fragment.loadingButtonController.showDone()
                // withStarted suspends until the fragment is at least STARTED, so the toast waits
                // while the fragment is stopped.
                fragment.withStarted { fragment.uiController().showShortToastResource(R.string.auth_login_success) }
                // 等待一段时间
                delay(TimeConstants.SHORT_TIMEOUT_MS)
                // ⚙️ 延迟导航直到页面进入 STARTED 状态
                fragment.withStarted {
                    // Only an isBindWechat of exactly 0 goes to mainFragment with goToHome set;
                    // every other value opens bindWechatFragment.
                    if (state.isBindWechat == 0) {
                        // 登录成功，跳转到主页面
                        val args = Bundle().apply { putBoolean("goToHome", true) }
                        fragment.uiController().navigateTo(R.id.mainFragment, args)
                    } else {
                        fragment.navigateTo(ActionOnlyNavDirections(R.id.bindWechatFragment))
                    }
                }
            }

            is SubmitFailedEventAlt -> {
                // handleError receives the tag "login", the error and auth_login_failed as its
                // message resource. The state is then reset so the failure is handled once.
                fragment.uiController().handleError("login", state.error, R.string.auth_login_failed, true)
                fragment.loginViewModel.resetState()
            }
        }
    }
}
