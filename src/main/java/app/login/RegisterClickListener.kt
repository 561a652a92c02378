/*
 * Handles clicks on the register screen, with the constructor index choosing the action. Index 0
 * navigates back. Index 1 checks agreement and the phone, then moves the view model's uiState to a
 * captcha request or a validation failure. Any other index reads the auth_code argument and
 * submits registration. The last two actions run in the fragment's lifecycle scope.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.login2.CaptchaStateValidateFailed
import app.login2.ImageCaptchaRequest
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.RegisterFragment
import com.galtario.ylb.ui.fragment.auth.RegisterFragmentArgs
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class RegisterClickListener(
  private val `fragment`: RegisterFragment,
  private val `index`: Int
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when (index) {
        0 -> {
          fragment.findNavController().navigateUp()
        }
        1 -> {
          fragment.lifecycleScope.launch {
            val model = fragment.registerViewModel
            // agreed is compared with true, so a null or false value leaves uiState unchanged.
            if (model.agreed.get() == true) {
              val phone = model.phone.get()
              // A null or empty phone sets a validation failure instead of requesting a captcha.
              if (phone.isNullOrEmpty()) {
                model.uiState.update { CaptchaStateValidateFailed(R.string.phone_required) }
              } else {
                model.uiState.update { ImageCaptchaRequest(phone) }
              }
            }
          }
        }
        else -> {
          fragment.lifecycleScope.launch {
            // Reads the required auth_code navigation argument
            val bundle = fragment.requireArguments()
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            // A missing key and a null value both throw inside the launched coroutine, so
            // registration is never submitted without a code.
            if (!bundle.containsKey("auth_code")) {
              throw IllegalArgumentException("Required argument \"auth_code\" is missing and does not have an android:defaultValue")
            }
            val authCode = bundle.getString("auth_code")
              ?: throw IllegalArgumentException("Argument \"auth_code\" is marked as non-null but was passed a null value.")
            val args = RegisterFragmentArgs(authCode)
            fragment.registerViewModel.register(args.authCode)
          }
        }
      }
  }
}
