/*
 * Logs in with a solved captcha; the event is cast to LoginInput, so any other LoginEvent throws
 * ClassCastException.
 */
package app.login

import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.LoginFragment
import app.login2.LoginEvent
import app.login2.LoginInput

suspend fun loginCaptchaCoroutine(fragment: LoginFragment, event: LoginEvent, captcha: InputCaptcha) {
                fragment.loginViewModel.login(event as LoginInput, captcha)
            }
