/*
 * One listener class serves several buttons of the forgot-password screen, with type choosing the
 * action at construction. Requesting a captcha only writes a new state into the view model's state
 * flow, while verification runs in the fragment's lifecycleScope.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.login2.CaptchaEventValidateFailed
import app.login2.ImageCaptchaRequestAlt
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgetPwdClickListener(
    private val fragment: ForgetPwdFragment,
    private val type: Int
) : View.OnClickListener {
    // 0: request the image captcha, 1: verify, otherwise: go back
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val vm = fragment.forgetPwdViewModel
                // Only an exact true passes, so a false or null canSendCode makes the click do
                // nothing.
                if (vm.canSendCode.value == true) {
                    val phone = vm.phone.get()
                    // A null or empty phone yields a validation failure with R.string.fail_phone
                    // instead of a captcha request.
                    if (phone.isNullOrEmpty()) {
                        vm.state.update { CaptchaEventValidateFailed(R.string.fail_phone) }
                    } else {
                        vm.state.update { ImageCaptchaRequestAlt(phone) }
                    }
                }
            }
            1 -> fragment.lifecycleScope.launch { forgetPwdVerifyCoroutine(fragment) }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
