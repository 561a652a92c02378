package app.team.ui

import com.galtario.ylb.model.TeamsRequest
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import app.flow.AdapterRefreshCollector
import kotlinx.coroutines.flow.Flow

class TeamMemberStateCollector(val flow: Flow<TeamsRequest>, val adapter: TeamMemberAdapter) {
    suspend fun execute() {
        // Collection is cancelled and restarted by the owner's lifecycle wrapper.
        flow.collect(AdapterRefreshCollector(adapter, 8))
    }
}
