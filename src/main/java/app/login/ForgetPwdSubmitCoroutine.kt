/*
 * Suspending helper that has the forgot-password view model retry its submission.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment

suspend fun forgetPwdSubmitCoroutine(fragment: ForgetPwdFragment) {
    fragment.forgetPwdViewModel.retrySubmit()
}
