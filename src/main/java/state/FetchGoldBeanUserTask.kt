/*
 * Suspends until the view model's fetchUser for the stored code returns; the scope it runs in is
 * not read.
 */
package state

import com.galtario.ylb.vm.game.TransferGbnViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the transfer target known only by [userCode].
 */
class FetchGoldBeanUserTask(
    private val viewModel: TransferGbnViewModel,
    private val userCode: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchUser(userCode)
    }
}
