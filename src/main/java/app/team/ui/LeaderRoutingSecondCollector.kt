package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment

/**
 * Runs under repeatOnLifecycle, so each restart builds a fresh handler with action 1.
 */
class LeaderRoutingSecondCollector(val fragment: LeaderRoutingFragment) {
    // Hands every message of the view model to the routing handler.
    suspend fun execute() {
        fragment.viewModel.messageState.collect(LeaderRoutingStateHandler(fragment, 1))
    }
}
