/*
 * Suspends for the fragment's lifetime. Each time the fragment reaches STARTED, it runs
 * LeaderRoutingSecondCollector, and it cancels that collector when the fragment drops below
 * STARTED. View model messages therefore reach the routing handler only while the screen is
 * visible.
 */
package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment
import kotlinx.coroutines.CoroutineScope

class LeaderRoutingResumeCollector(val fragment: LeaderRoutingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val startedState = Lifecycle.State.STARTED
        fragment.repeatOnLifecycle(startedState) {
            LeaderRoutingSecondCollector(fragment).execute()
        }
    }
}
