/*
 * Starts WeChat login with the entered captcha through the fragment's lazily created WeChat view
 * model.
 */
package app.login

import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.LoginFragment

class WechatCaptchaCoroutine(
    private val fragment: LoginFragment,
    private val captcha: InputCaptcha,
) {
    suspend fun login() {
        fragment.wechatViewModelLazy.value.wechatLogin(captcha)
    }
}
