/*
 * Calls LoginStateCollectorCoroutine each time the fragment reaches STARTED and cancels that block
 * whenever the lifecycle drops below STARTED.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.auth.LoginFragment

suspend fun LoginFragment.loginRepeatOnStartedBlock() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        LoginStateCollectorCoroutine()
    }
}
