package gameui

import com.galtario.ylb.ui.adapter.game.FriendsAdapter
import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment
import ext.delegateOf
import gamestate.GiveStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Shows the refresh indicator of the friends page while the list reloads, the users found, and
 * a failed search's message.
 */
class FriendsState(
    private val fragment: GbnFriendsFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        scope.launch { viewModel.friends.collect { (fragment.binding?.rvList?.adapter as? FriendsAdapter)?.submitList(it) } }
        scope.launch { viewModel.errorsView.collect { fragment.delegateOf().handleError("gbnFriends", it) } }
        viewModel.giveStateView.collect { state ->
            fragment.binding?.refresh?.isRefreshing = state == GiveStates.Refreshing
        }
    }
}
