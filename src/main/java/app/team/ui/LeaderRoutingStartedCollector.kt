package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment
import kotlinx.coroutines.CoroutineScope

class LeaderRoutingStartedCollector(val fragment: LeaderRoutingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The application's state decides the page, so it is loaded afresh on every visit.
        fragment.viewModel.fetchApplyInfo(true)
        val startedState = Lifecycle.State.STARTED
        // Collection runs only while at least STARTED and restarts on each return to it.
        fragment.repeatOnLifecycle(startedState) {
            LeaderRoutingStateCollector(fragment).execute()
        }
    }
}
