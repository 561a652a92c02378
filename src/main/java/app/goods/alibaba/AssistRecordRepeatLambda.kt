/*
 * Coroutine body that runs the assist record fragment's launch scope each time the fragment
 * reaches STARTED.
 */
package app.goods.alibaba

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment
import kotlinx.coroutines.CoroutineScope

class AssistRecordRepeatLambda(
    private val fragment: AlibabaAssistRecordFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and restarts
        // it on return, suspending until destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, AlibabaAssistRecordLaunchScope(fragment))
    }
}
