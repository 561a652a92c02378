/*
 * Reacts to events from the forget-password screen by driving the fragment's captcha dialog,
 * toasts, loading indicator and back navigation. Each event is handled inside emit, so emit
 * returns only after the handling has finished, including the wait for the captcha dialog and any
 * delays. Validation and submit failures are reported first, and then the view model state is
 * reset.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.lifecycle.FragmentLifecycleOwner
import app.login2.CaptchaEventValidateFailed
import app.login2.ConstantCaptchaEvent
import app.login2.CountdownEvent
import app.login2.ImageCaptchaEvent
import app.login2.ImageCaptchaRequestAlt
import app.login2.SubmitFailedEvent
import app.nav.TimeConstants
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ForgetPwdEventCollector(
    private val fragment: ForgetPwdFragment
) : FlowCollector<ImageCaptchaEvent> {

    override suspend fun emit(value: ImageCaptchaEvent) = handleEvent(value)

    private suspend fun handleEvent(event: ImageCaptchaEvent) {
        when (event) {
            is ImageCaptchaRequestAlt -> {
                val captchaInput = FragmentLifecycleOwner.delegateOf(fragment)
                    .showDialogAndAwait<InputCaptcha>(
                        ActionOnlyNavDirections(R.id.action_forget_pwd_fragment_to_image_captcha_dialog_fragment),
                        ImageCaptchaDialogFragment::class.java
                    )

                // The state is reset as soon as the dialog closes, whether or not a captcha was
                // entered.
                fragment.forgetPwdViewModel.resetState()

                // A null dialog result means no captcha came back, so no SMS code is requested.
                val input = captchaInput ?: return
                val result = fragment.forgetPwdViewModel.sendSmsCode(event, input)

                result.onSuccess {
                    FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(R.string.code_sent)
                }
                result.onFailure { th ->
                    FragmentLifecycleOwner.delegateOf(fragment).handleError(
                        "sendSmsCode",
                        th,
                        R.string.code_send_failed
                    )
                }
            }
            is CaptchaEventValidateFailed -> {
                FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(event.message)
                fragment.forgetPwdViewModel.resetState()
            }
            // The two constant events switch the loading indicator between idle and loading.
            ConstantCaptchaEvent.INSTANCE -> {
                fragment.loadingControllerLazy.value.showIdle()
            }
            ConstantCaptchaEvent.INSTANCE2 -> {
                fragment.loadingControllerLazy.value.showLoading()
            }
            is CountdownEvent -> {
                // Keep the loading state visible for at least the minimum duration
                if (event.elapsedMillis < TimeConstants.SHORT_TIMEOUT_MS) {
                    // Only the remainder of the minimum is waited, so the loading state stays
                    // up for the minimum in total.
                    delay(TimeConstants.SHORT_TIMEOUT_MS - event.elapsedMillis)
                }

                // For example, if elapsedMillis is a quarter of SHORT_TIMEOUT_MS, the remaining
                // three quarters are waited before showDone runs. An elapsed value at or above the
                // minimum skips the wait.
                fragment.loadingControllerLazy.value.showDone()
                // withStateAtLeast suspends until the fragment is at least STARTED, so the toast
                // and the navigation never run while the fragment is stopped.
                fragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                    FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(R.string.password_reset_success)
                }

                // A second full SHORT_TIMEOUT_MS pause separates the success toast from leaving
                // the screen.
                delay(TimeConstants.SHORT_TIMEOUT_MS)
                fragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                    fragment.findNavController().navigateUp()
                }
            }
            is SubmitFailedEvent -> {
                FragmentLifecycleOwner.delegateOf(fragment).handleError(
                    "register",
                    event.error,
                    R.string.register_failed,
                    true
                )
                // The state is reset only after handleError returns.
                fragment.forgetPwdViewModel.resetState()
            }
            else -> {}
        }
    }
}
