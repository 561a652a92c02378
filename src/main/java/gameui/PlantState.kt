package gameui

import com.galtario.ylb.model.PlantGbnPanelResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.ui.adapter.PlantGbnUserIconAdapter
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the plant panel's friends in the avatar row; a failed load is handed to the error
 * handling.
 */
class PlantState(
    private val fragment: PlantGoldBeanFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.plantEventsView.collect { event ->
            val result = event as Result<*>
            val panel = (result.getOrNull() as? ServiceResponse<*>)?.data as? PlantGbnPanelResponse
            if (panel != null) {
                (fragment.adapter as PlantGbnUserIconAdapter).submitList(panel.buddies)
            }
            result.exceptionOrNull()?.let { fragment.delegateOf().handleError("plantGbn", it) }
        }
    }
}
