/*
 * Feeds every value of the dialog's view-model state flow to a StateCollector built for this
 * fragment with type 3.
 */
package app.fragment.handlers

import app.flow.StateCollector as FragmentFlowCollector
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment

/**
 * 收集 GoodsAssistShareDialogFragment 的 ViewModel 状态
 */
class GoodsAssistShareCollector(private val fragment: GoodsAssistShareDialogFragment) {
    suspend fun collect() {
        fragment.viewModel.state.collect(FragmentFlowCollector(fragment, 3))
    }
}
