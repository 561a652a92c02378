/*
 * Collects the view model's shareEvent flow into a ShareStateCollector built with this fragment
 * and the caller's scope, suspending until collection ends.
 */
package app.fragment.handlers

import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class ShareFlowCollector(
    private val fragment: GoodsAssistShareDialogFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.shareEvent.collect(ShareStateCollector(fragment, scope))
    }
}
