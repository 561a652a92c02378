package gameui

import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment
import gamestate.GiveStates
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the refresh indicator of the friends page while the list reloads.
 */
class FriendsState(
    private val fragment: GbnFriendsFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.giveStateView.collect { state ->
            fragment.binding?.refresh?.isRefreshing = state == GiveStates.Refreshing
        }
    }
}
