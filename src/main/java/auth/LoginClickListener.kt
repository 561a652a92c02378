package auth

import android.view.View
import androidx.navigation.fragment.findNavController
import app.login.ActionLoginFragmentToRegisterFragment
import app.login2.LoginInput
import app.login2.LoginValidateFailed
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.LoginFragment
import kotlinx.coroutines.flow.update

/**
 * Index selects the action: 0 logs in with the typed phone and password, any other value opens
 * the register screen.
 */
class LoginClickListener(
    private val fragment: LoginFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val model = fragment.loginViewModel
                val phone = model.phone.get()
                val password = model.password.get()
                if (phone.isNullOrEmpty()) {
                    model.state.update { LoginValidateFailed(R.string.phone_required) }
                } else if (password.isNullOrEmpty()) {
                    model.state.update { LoginValidateFailed(R.string.password_required) }
                } else {
                    model.state.update { LoginInput(phone, password) }
                }
            }
            // Registering without WeChat carries an empty auth code.
            else -> fragment.findNavController().navigate(ActionLoginFragmentToRegisterFragment(""))
        }
    }
}
