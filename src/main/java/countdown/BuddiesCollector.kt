package countdown

import androidx.navigation.ActionOnlyNavDirections
import app.flow.StateCollector
import app.game.HumanCheckEvent
import app.game.HumanVerifyEvent
import app.game.StoleWaterEvent
import app.game.StoleWaterLoader
import app.game.UnknownErrorEvent
import com.galtario.ylb.R
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.ui.fragment.auth.HumanVerifyDialogFragment
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import ext.delegateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.Continuation

/**
 * Loads the first page of buddies when none is loaded, then hands the view model's error events
 * to the dialog while its view lives; a human check the server asks for is shown and its answer
 * sent before the dialog is told.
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
        val collector = StateCollector(fragment, 6)
        model.buddiesFlowWrapper.filterIsInstance<StoleWaterEvent>().collect { event ->
            if (event != HumanCheckEvent) return@collect collector.emit(event)
            val captcha = fragment.delegateOf().showDialogAndAwait<InputCaptcha>(
                ActionOnlyNavDirections(R.id.gameHumanVerifyDialogFragment),
                HumanVerifyDialogFragment::class.java
            ) ?: return@collect
            val error = model.verifyHuman(captcha).exceptionOrNull()
            collector.emit(if (error != null) UnknownErrorEvent(error) else HumanVerifyEvent(fragment.getString(R.string.human_verify_passed)))
        }
    }
}
