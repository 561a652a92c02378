/*
 * Collects the recommend view model's uiState for as long as the calling coroutine runs, handing
 * each state to a StateCollector bound to the fragment.
 */
package app.home.support

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import kotlinx.coroutines.CoroutineScope

internal class RecommendFlowCollector(private val fragment: HomeRecommendFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(StateCollector(fragment, 9))
    }
}
