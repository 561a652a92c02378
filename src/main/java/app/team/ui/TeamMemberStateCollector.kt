/*
 * Submits each PagingData from the flow to the adapter. When a newer one arrives, collectLatest
 * cancels an unfinished submitData for the older one.
 */
package app.team.ui

import androidx.paging.PagingData
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class TeamMemberStateCollector(val flow: Flow<PagingData<TeamMember>>, val adapter: TeamMemberAdapter) {
    suspend fun execute() {
        flow.collectLatest { adapter.submitData(it) }
    }
}
