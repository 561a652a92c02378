/*
 * Runs UserStateBlock for the user fragment whenever its lifecycle is at least STARTED. It cancels
 * the block on stop and restarts it on the next start; the incoming scope is not used.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

class UserLifecycleCollector(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, UserStateBlock(fragment))
    }
}
