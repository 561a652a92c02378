/*
 * Collects register UI state only while the fragment is at least STARTED; collection is cancelled
 * on stop and restarted on the next start.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.auth.RegisterFragment

suspend fun registerLifecycleCoroutine(fragment: RegisterFragment) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { registerCollectCoroutine(fragment) }
    }
