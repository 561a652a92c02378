/*
 * Feeds paged team members into the adapter only while the fragment is at least STARTED.
 * repeatOnLifecycle launches TeamMemberStateCollector on each start and cancels it on each stop,
 * and it suspends until the fragment is destroyed. Because of this, collection resumes after every
 * return to the screen.
 */
package app.team.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import com.galtario.ylb.ui.fragment.user.team.TeamFragment
import kotlinx.coroutines.flow.Flow

class TeamMemberStartedCollector(val fragment: TeamFragment,
                                 val flow: Flow<PagingData<TeamMember>>, val adapter: TeamMemberAdapter) {
    suspend fun execute() {
        val startedState = Lifecycle.State.STARTED
        fragment.repeatOnLifecycle(startedState) {
            TeamMemberStateCollector(flow, adapter).execute()
        }
    }
}
