package transfer

import app.flow.StateCollector
import app.game.TransferMarker
import app.game.TransferProgress
import app.starting.FragmentDelegate
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the transfer events of the page's view model to the page while its view lives; the
 * loading shown on submit goes when the transfer ends, and a done transfer is told and leaves
 * the page.
 */
class TransferEventsCollector(
    private val fragment: TransferGbnFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = StateCollector(fragment, 5)
        fragment.viewModel.transferEventsWrapper.collect { event ->
            collector.emit(event)
            if (event == TransferProgress(false)) FragmentDelegate.sendDelayEvent(fragment.delegateOf())
            if (event == TransferMarker.Done) {
                fragment.delegateOf().showShortToastResource(R.string.transfer_gbn_success)
                fragment.findNavController().navigateUp()
            }
        }
    }
}
