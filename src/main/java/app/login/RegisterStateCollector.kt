/*
 * Turns each captcha and registration state from the register view model into UI work: button
 * enablement, loading-button look, toasts, the captcha dialog and navigation. After a validation
 * error, a closed captcha dialog or a failed submit, it calls resetState so the form goes back to
 * the idle state. A finished request shows the done look and a success toast, waits, then leaves
 * for the swiper screen. The toast and navigation wait for the STARTED lifecycle state.
 */
package app.login

import androidx.lifecycle.withStarted
import androidx.navigation.ActionOnlyNavDirections
import app.lifecycle.FragmentLifecycleOwner
import app.login2.CaptchaStateValidateFailed
import app.login2.ConstantCaptchaState
import app.login2.ImageCaptchaRequest
import app.login2.ImageCaptchaState
import app.login2.RequestTiming
import app.login2.SubmitFailedState
import app.nav.TimeConstants
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment
import com.galtario.ylb.ui.fragment.auth.RegisterFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RegisterStateCollector(
    private val fragment: RegisterFragment,
) : FlowCollector<ImageCaptchaState> {
    override suspend fun emit(value: ImageCaptchaState) {
        // The button is only clickable while the form is idle
        fragment.binding?.registerBtn?.root?.isEnabled = value == ConstantCaptchaState.INSTANCE
        when (value) {
            ConstantCaptchaState.INSTANCE -> {
                // Idle is the only state in which the register button is enabled, per the line
                // above.
                fragment.loadingButtonLazy.value.showIdle()
            }

            is CaptchaStateValidateFailed -> {
                FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(value.message)
                // Resetting after the toast lets the next emission re-enable the form.
                fragment.registerViewModel.resetState()
            }

            is ImageCaptchaRequest -> {
                // Ask for the image captcha first, then send the SMS code with it
                val captcha = FragmentLifecycleOwner.delegateOf(fragment).showDialogAndAwait(
                    ActionOnlyNavDirections(2131296440),
                    ImageCaptchaDialogFragment::class.java,
                ) as InputCaptcha?
                fragment.registerViewModel.resetState()
                // A dismissed dialog yields null; the state was already reset above, so the form
                // simply returns to idle without sending a code.
                if (captcha == null) {
                    return
                }
                // The SMS request uses both the state that asked for the captcha and the text the
                // user typed.
                fragment.registerViewModel.sendSmsCode(value, captcha)
                    .onSuccess {
                        FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(2131951753)
                    }
                    .onFailure {
                        // Failures go to the shared error handler under the "sendSmsCode" tag with
                        // a fallback message resource.
                        FragmentLifecycleOwner.delegateOf(fragment).handleError("sendSmsCode", it, 2131951752)
                    }
            }

            ConstantCaptchaState.INSTANCE2 -> {
                // This state disables the register button because it is not the idle instance.
                fragment.loadingButtonLazy.value.showLoading()
            }

            is RequestTiming -> {
                // Keep the loading state visible for a minimum time before showing success
                if (value.elapsedMillis < TimeConstants.SHORT_TIMEOUT_MS) {
                    // Only the remainder of the minimum is waited; a request that already took that
                    // long skips this wait.
                    delay(TimeConstants.SHORT_TIMEOUT_MS - value.elapsedMillis)
                }
                fragment.loadingButtonLazy.value.showDone()
                // withStarted suspends until the lifecycle is at least STARTED, so the toast is
                // not shown while the screen is in the background.
                fragment.lifecycle.withStarted(RegisterToastLambda(fragment))
                // Holds the done look for the same fixed span before navigating away.
                delay(TimeConstants.SHORT_TIMEOUT_MS)
                fragment.lifecycle.withStarted(RegisterNavigateLambda(fragment))
            }

            is SubmitFailedState -> {
                // Errors are passed to the shared handler under the "register" tag, then the form
                // is reset so the user can retry.
                FragmentLifecycleOwner.delegateOf(fragment).handleError("register", value.error, 2131951749, true)
                fragment.registerViewModel.resetState()
            }

            else -> Unit
        }
    }
}
