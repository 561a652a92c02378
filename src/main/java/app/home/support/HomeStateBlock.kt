package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the home page's category and notice states side by side while the fragment is started.
 */
internal class HomeStateBlock(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { with(HomeStartCollectJob(fragment)) { this@launch.invoke() } }
        scope.launch { with(HomeStateCollectJob(fragment)) { this@launch.invoke() } }
    }
}
