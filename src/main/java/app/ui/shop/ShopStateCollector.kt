package app.ui.shop

import app.viewmodel.ContentState
import app.viewmodel.EmptyState
import app.viewmodel.IdleState
import app.viewmodel.LoadingState
import app.viewmodel.ShopEvent
import app.viewmodel.ShopUiState
import android.view.View

/**
 * One collector serves two flows: kind 0 renders ShopUiState, and any other kind handles
 * ShopEvent.
 */
class ShopStateCollector(
    private val fragment: com.galtario.ylb.ui.fragment.goods.ShopFragment,
    private val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) { when (kind) {
            0 -> {
                // Pairing a flow with the wrong kind throws ClassCastException here.
                val state = value as ShopUiState
                // Rendering is skipped while the fragment has no binding.
                val binding = fragment.binding ?: return
                // Each of the four states shows exactly one view; any other state hides all four.
                binding.locationAnimation.visibility = if (state is IdleState) View.VISIBLE else View.GONE
                binding.cpb.visibility = if (state is LoadingState) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (state is ContentState) View.VISIBLE else View.GONE
                binding.emptyView.visibility = if (state is
                    EmptyState) View.VISIBLE else View.GONE
            }
            else -> {
                val event = value as ShopEvent
                when (event) { ShopEvent.ShowLocationPopup -> fragment.showLocationPopup() }
            }
        } }
}
