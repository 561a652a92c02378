/*
 * Moves from the login screen to registration, passing along the auth code from an unregistered
 * WeChat result.
 */
package app.login

import app.login2.NotRegisteredState
import app.login2.WechatResult
import com.galtario.ylb.ui.fragment.auth.LoginFragment

class LoginAuthCodeLambda(
    private val fragment: LoginFragment,
    private val authResult: WechatResult,
) : () -> Unit {
    override fun invoke() {
        // authResult must be a NotRegisteredState, or this cast throws.
        fragment.navigateTo(ActionLoginFragmentToRegisterFragment((authResult as NotRegisteredState).authCode))
    }
}
