package gameui

import com.galtario.ylb.ui.fragment.game.CollectGbnFragment
import gamestate.CollectStates
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the refresh indicator of the collect page while a collect runs.
 */
class CollectState(
    private val fragment: CollectGbnFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.collectStateView.collect { state ->
            fragment.binding?.refresh?.isRefreshing = state == CollectStates.Collecting
        }
    }
}
