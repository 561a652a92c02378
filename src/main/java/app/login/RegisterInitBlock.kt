/*
 * Starts the register view model's countdown; the function only delegates to it.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.RegisterFragment

suspend fun RegisterFragment.registerInitBlock() {
    registerViewModel.startCountdown()
}
