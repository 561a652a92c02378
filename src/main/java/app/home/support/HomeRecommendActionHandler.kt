/*
 * Handles one kind of recommend-page action per instance, chosen by actionType: opening a goods or
 * activity page, or applying a new goods list to the adapter. The list case ends the refresh
 * layout's refresh and load-more, then replaces the adapter's items and notifies ranges depending
 * on whether the view model is refreshing.
 */
package app.home.support

import com.galtario.ylb.model.Activity
import com.galtario.ylb.model.Goods
import com.galtario.ylb.model.alibaba.AssistGoods
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import app.starting.FragmentDelegate
import ext.delegateOf

class HomeRecommendActionHandler(
    private val fragment: HomeRecommendFragment,
    private val actionType: Int
) : (Any?) -> Unit {
    private fun openActivity(activity: Activity) {
        fragment.delegateOf().handlePageRedirection(activity)
    }

    private fun openGoods(goods: Goods) {
        FragmentDelegate.openGoodsDetail(fragment.delegateOf(), goods.id, goods.businessInfo.businessId, null)
    }

    override fun invoke(param: Any?) {
        when (actionType) {
            // Types 0 to 2 expect Goods, 3 AssistGoods, 5 GoodListChild and 4 and 6 Activity; any
            // other param type throws ClassCastException.
            0, 1, 2 -> openGoods(param as Goods)
            3 -> (param as AssistGoods).run { 
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), id, businessInfo.businessId, null)
            }
            4, 6 -> openActivity(param as Activity)
            5 -> (param as GoodListChild).run { 
                // Only this case also passes goodsSign.
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), id, businessInfo.businessId, null, goodsSign)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val newList = param as List<Nothing>
                val binding = fragment.binding
                val refreshLayout = binding?.refreshLayout
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                
                val adapter = fragment.goodAdapterLazy.value
                val isRefresh = fragment.viewModel.isRefreshing
                val oldList = adapter.items

                // Returns without touching the adapter when the old list already holds every new
                // item and the sizes match.
                if (oldList.containsAll(newList) && oldList.size == newList.size) return

                if (isRefresh) {
                    // The changed range covers the shorter list, e.g. 20 old and 10 new items
                    // notify positions 0 to 9 as changed and 10 to 19 as removed.
                    val oldSize = oldList.size
                    oldList.clear()
                    oldList.addAll(newList)
                    val newSize = oldList.size
                    adapter.notifyItemRangeChanged(0, minOf(oldSize, newSize))
                    if (oldSize > newSize) adapter.notifyItemRangeRemoved(newSize, oldSize - newSize)
                    else if (newSize > oldSize) adapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
                } else {
                    val startPosition = oldList.size
                    oldList.clear()
                    oldList.addAll(newList)
                    // On load-more the new list is the whole list, so only the tail past the old
                    // size is inserted, e.g. 20 old and 30 new items insert 10 at position 20.
                    adapter.notifyItemRangeInserted(startPosition, oldList.size - startPosition)
                }
            }
        }
    }
}
