package app.home.support

import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the recommend page's state collection and its search collection side by side in the view
 * lifecycle scope.
 */
internal class HomeRecommendViewCollector(private val fragment: HomeRecommendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { RecommendStartedCollector(fragment)(this) }
        scope.launch { RecommendResumedCollector(fragment)(this) }
    }
}
