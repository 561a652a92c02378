/*
 * Serves both collectShopState and collectShopEvent, which pass kinds 0 and 1 to it.
 */
package app.ui.shop

import app.viewmodel.CityFilterChanged
import app.viewmodel.Content
import app.viewmodel.Empty
import app.viewmodel.IdleState
import app.viewmodel.ShopLoading
import com.galtario.ylb.ui.fragment.goods.ShopFragment
import android.view.View

/**
 * One collector serves two flows: kind 0 renders the shop ui state, and any other kind handles
 * the shop events.
 */
class ShopStateCollector(
    private val fragment: com.galtario.ylb.ui.fragment.goods.ShopFragment,
    private val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) { when (kind) {
            0 -> {
                val state = value
                // When the fragment's binding is null, the state is dropped and the views keep
                // their previous visibility.
                val binding = fragment.binding ?: return
                // Each of the four views shows only for its own state type, so at most one is
                // visible. A state of any other type hides all four.
                binding.locationAnimation.visibility = if (state is IdleState) View.VISIBLE else View.GONE
                binding.cpb.visibility = if (state is ShopLoading) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (state is Content) View.VISIBLE else View.GONE
                binding.emptyView.visibility = if (state is
                    Empty) View.VISIBLE else View.GONE
            }
            else -> {
                val event = value
                // Only CityFilterChanged is acted on, by showing the location popup; any other
                // event is ignored.
                when (event) { CityFilterChanged -> ShopFragment.showLocationPopup(fragment) }
            }
        } }
}
