package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment

/**
 * Runs under repeatOnLifecycle, so each restart builds a fresh handler with action 0.
 */
class LeaderRoutingStateCollector(val fragment: LeaderRoutingFragment) {
    // Hands every status update of the view model to the routing handler.
    suspend fun execute() {
        fragment.viewModel.value.statusState.collect(LeaderRoutingStateHandler(fragment, 0))
    }
}
