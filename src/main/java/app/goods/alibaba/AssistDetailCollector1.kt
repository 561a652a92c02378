/*
 * Suspends while it passes each value of the fragment's adViewModel.adStateView to one
 * AssistDetailEventHandler built from the fragment and 1; the scope argument goes unused.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistDetailFragment
import kotlinx.coroutines.CoroutineScope

class AssistDetailCollector1(val fragment: AlibabaAssistDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = fragment.adViewModel.adStateView
        val handler = AssistDetailEventHandler(fragment, 1)
        // Collecting a shared flow never completes normally
        events.collect(handler)
    }
}
