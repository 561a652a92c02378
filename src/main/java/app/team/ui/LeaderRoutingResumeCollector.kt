package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment

class LeaderRoutingResumeCollector(val fragment: LeaderRoutingFragment) {
    suspend fun execute() {
        val startedState = Lifecycle.State.STARTED
        fragment.repeatOnLifecycle(startedState) {
            LeaderRoutingSecondCollector(fragment).execute()
        }
    }
}
