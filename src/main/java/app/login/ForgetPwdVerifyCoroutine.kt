/*
 * Runs forgot-password verification; ForgetPwdClickListener launches it for type 1.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment

suspend fun forgetPwdVerifyCoroutine(fragment: ForgetPwdFragment) {
    fragment.forgetPwdViewModel.verify()
}
