package countdown

import app.flow.StateCollector
import app.game.StoleWaterEvent
import app.game.StoleWaterLoader
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.Continuation

/**
 * Loads the first page of buddies when none is loaded, then hands the view model's error events
 * to the dialog while its view lives.
 */
class BuddiesCollector(
    private val fragment: StoleWaterDialogFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        if (model.buddiesList.isEmpty()) {
            model.launchIn(StoleWaterLoader(model, true))
        }
        model.buddiesFlowWrapper.filterIsInstance<StoleWaterEvent>().collect(StateCollector(fragment, 6))
    }
}
