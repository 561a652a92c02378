package homeui

import app.home.support.UserLifecycleCollector
import com.galtario.ylb.ui.fragment.home.UserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the user page's states for as long as its view lives.
 */
class UserStateCollectCoroutine(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserLifecycleCollector(fragment)(scope)
    }
}
