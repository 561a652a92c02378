package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs under repeatOnLifecycle, so each restart builds a fresh handler with action 0.
 */
class LeaderRoutingStateCollector(val fragment: LeaderRoutingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    // Hands every status update of the view model to the routing handler.
    suspend fun execute() {
        fragment.viewModel.statusState.collect(LeaderRoutingStateHandler(fragment, 0))
    }
}
