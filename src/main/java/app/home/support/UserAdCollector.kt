/*
 * Collects the ad view model's adStateView flow and passes each emitted event to AdEventCollector,
 * which loads a banner only when an ad has loaded.
 */
package app.home.support

import extensions.collectFlow
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

internal class UserAdCollector(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectFlow(fragment.adViewModelLazy.value.adStateView, AdEventCollector(fragment))
    }
}
