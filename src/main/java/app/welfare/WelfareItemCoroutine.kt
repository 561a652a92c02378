package app.welfare

import com.galtario.ylb.model.TaskDataConvertToItem
import com.galtario.ylb.ui.fragment.user.welfare.WelfareFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the mission of an item that is not done yet, as a tap on its reward button does.
 */
class WelfareItemCoroutine(
    private val fragment: WelfareFragment,
    private val item: TaskDataConvertToItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.onMissionRewardClick(item.titleRes)
    }
}
