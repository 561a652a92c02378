package transfer

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the transfer events of the page's view model to the page while its view lives.
 */
class TransferEventsCollector(
    private val fragment: TransferGbnFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.transferEventsWrapper.collect(StateCollector(fragment, 5))
    }
}
