package gameui

import com.galtario.ylb.R
import com.galtario.ylb.model.PlantGbnPanelResponse
import com.galtario.ylb.model.PlayAdvType
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.ui.adapter.PlantGbnUserIconAdapter
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onSubscription
import kotlin.coroutines.Continuation

/**
 * Loads and shows the plant panel (level, water, ripe gold beans) and its friends in the avatar row, a
 * lucky-wheel prize, or asks for the ad the wheel wants first; a failed load is handed to the
 * error handling.
 */
class PlantState(
    private val fragment: PlantGoldBeanFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The panel loads again once this collector listens, so its reply can't pass unheard.
        fragment.viewModel.plantEventsView.onSubscription { fragment.viewModel.reload() }.collect { event ->
            when (event) {
                is String -> fragment.delegateOf().showShortToast(event)
                PlayAdvType.LuckyWheel -> fragment.requestRewardAd(true)
                else -> {
                    val result = event as Result<*>
                    val panel = (result.getOrNull() as? ServiceResponse<*>)?.data as? PlantGbnPanelResponse
                    if (panel != null) {
                        (fragment.adapter as PlantGbnUserIconAdapter).submitList(panel.buddies)
                        fragment.panelText?.text = fragment.getString(
                            R.string.plant_panel, panel.treeLevel, panel.waterNum, panel.needWaterNum, panel.gbnNumber
                        )
                    }
                    result.exceptionOrNull()?.let { fragment.delegateOf().handleError("plantGbn", it) }
                }
            }
        }
    }
}
