package app.team.ui

import androidx.lifecycle.Observer
import com.galtario.ylb.ui.adapter.TeamMemberAdapter

/**
 * Kind 0 reloads the team list when the team request (level or nick) changes.
 */
class TeamObserverCallback(val adapter: TeamMemberAdapter, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        adapter.refresh()
    }
}
