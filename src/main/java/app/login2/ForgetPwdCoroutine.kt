/*
 * Suspend extension that starts the ForgetPwdViewModel countdown by calling startCountdown.
 */
package app.login2

import com.galtario.ylb.vm.login.ForgetPwdViewModel

suspend fun ForgetPwdViewModel.runForgetPwdCountdown() {
        startCountdown()
    }
