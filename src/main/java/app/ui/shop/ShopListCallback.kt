/*
 * Handles two shop-list callbacks chosen by kind. Kind 0 navigates to a single shop's coordinates.
 * Any other kind applies a newly loaded shop list to the fragment's adapter. It first ends both
 * the refresh and load-more indicators, then replaces the adapter's items in place, sending range
 * notifications that depend on the view model's loading flag.
 */
package app.ui.shop

import com.galtario.ylb.model.ChooseNavigationParams
import com.galtario.ylb.model.Shop
import com.galtario.ylb.ui.adapter.ShopAdapter
import com.galtario.ylb.ui.fragment.goods.ShopFragment

class ShopListCallback(
    private val fragment: ShopFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Shop
                fragment.navigateTo(ChooseNavigationAction(ChooseNavigationParams(p1.latitude, p1.longitude)))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                p1 as List<Shop>?
                val binding = fragment.binding
                if (binding != null) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                val shops = fragment.shopAdapter
                val isRefresh = fragment.shopViewModel.loading
                // A null list throws NullPointerException here, after the indicators have already
                // been stopped.
                val newList = p1!!
                val oldList = shops.items
                // The adapter is left alone when the new list has the same size and every one of
                // its shops is already present.
                if (!oldList.containsAll(newList) || oldList.size != newList.size) {
                    if (isRefresh) {
                        // Rows both lists hold are changed, the rest removed or inserted. Example:
                        // 10 old and 4 new gives 4 changed and 6 removed.
                        val oldSize = oldList.size
                        oldList.clear()
                        oldList.addAll(newList)
                        shops.notifyItemRangeChanged(0, minOf(oldSize, oldList.size))
                        if (oldSize > oldList.size) shops.notifyItemRangeRemoved(oldList.size, oldSize - oldList.size)
                        else if (oldList.size > oldSize) shops.notifyItemRangeInserted(oldSize, oldList.size - oldSize)
                    } else {
                        // When loading is false, the new list replaces the old one and only the
                        // part past the old size is reported as inserted. Example: 10 old and 15
                        // new shops report 5 inserted at position 10.
                        val oldSize = oldList.size // 获取旧数据的大小
                        oldList.clear()
                        oldList.addAll(newList)
                        shops.notifyItemRangeInserted(oldSize, oldList.size - oldSize)
                    }
                }
            }
        }
    }
}
