package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the category page's state and its paged goods side by side while the block runs.
 */
class HomeOthersRepeatBlock(private val fragment: HomeOthersFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { HomeOthersStateCollector(fragment) }
        scope.launch { OthersFlowCollector(fragment).collect() }
    }
}
