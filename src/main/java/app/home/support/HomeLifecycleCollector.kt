/*
 * Runs HomeStateBlock for the home fragment each time its lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below STARTED. The incoming scope is not used.
 */
package app.home.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

internal class HomeLifecycleCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, HomeStateBlock(fragment))
    }
}
