package app.home.support

import app.ext.collectFlow
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

internal class UserAdCollector(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each ad state event goes to AdEventCollector, which acts only on loaded ads.
        fragment.adViewModelLazy.value.adStateView.collectFlow(AdEventCollector(fragment))
    }
}
