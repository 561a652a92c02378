/*
 * Suspends while it hands each value of the fragment's viewModel.uiState to one StateCollector
 * built from the fragment and 7; the scope argument goes unused.
 */
package app.goods.alibaba

import app.flow.StateCollector
import com.galtario.ylb.ui.fragment.goods.alibaba.GroupBuyingDetailFragment
import kotlinx.coroutines.CoroutineScope

class GroupBuyingDetailCollector(val fragment: GroupBuyingDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = fragment.viewModel.uiState
        val collector = StateCollector(fragment, 7)
        // Collecting a state flow never completes normally
        state.collect(collector)
    }
}
