package auth

import app.widget.LoadingButtonController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.LoginFragment

/**
 * Kind 1 makes the login button's loading controller; any other kind starts a WeChat login and
 * toasts its outcome.
 */
class LoginLambda(
    private val fragment: LoginFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> LoadingButtonController(
            fragment.binding!!.loginButton,
            fragment.getString(R.string.auth_login_btn_submit),
            fragment.getString(R.string.auth_login_btn_submit_done)
        )

        else -> fragment.delegate.showShortToast(
            fragment.navigator.requestWechatLogin().getOrDefault("微信登录失败")
        )
    }
}
