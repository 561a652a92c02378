package welfare

import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.user.welfare.LuckyWheelDialogFragment
import com.galtario.ylb.ui.view.luckWheel.view.WheelSurfView
import com.galtario.ylb.vm.user.welfare.LuckWheelEvent
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the wheel to each slot the view model reports while the dialog's view lives; a refused spin
 * shows the server's message.
 */
class LuckWheelLoadAction(private val fragment: LuckyWheelDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.luckWheelViewModel.eventFlow.collect { event ->
            when (event) {
                is LuckWheelEvent.Rotate ->
                    fragment.requireView().findViewById<WheelSurfView>(R.id.wheel_surf_view).startRotate(event.index)
                is LuckWheelEvent.Refused -> fragment.delegateOf().handleError("luckySpinning", event.error)
            }
        }
    }
}
