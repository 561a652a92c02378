package app.team.ui

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galtario.ylb.databinding.FragmentUserTeamBinding
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import com.galtario.ylb.ui.fragment.user.team.TeamFragment

/**
 * Follows the team list's loads: the refresh spinner while the first page loads, the empty text
 * once a finished refresh left no members.
 */
class TeamLoadStateCollector(
    val adapter: TeamMemberAdapter,
    val binding: FragmentUserTeamBinding,
    val fragment: TeamFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
        val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
        binding.emptyTv.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
