package countdown

import com.galtario.ylb.ui.fragment.game.dialog.WaterReceiveRecordDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the pages of the water receive log to the dialog's list while its view lives.
 */
class RecordsCollector(
    private val fragment: WaterReceiveRecordDialogFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagedLogs.collect { fragment.adapter.value.submitData(it) }
    }
}
