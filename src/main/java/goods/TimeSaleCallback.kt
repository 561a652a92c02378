package goods

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.starting.FragmentDelegate
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaTimeSaleFragment
import ext.delegateOf

/**
 * The time-sale page's callbacks: kind 0 opens the tapped goods' detail, kind 1 ends the
 * pull-to-refresh once the list's refresh is no longer loading, kind 2 (a newly selected tab)
 * reloads the list.
 */
class TimeSaleCallback(
    private val fragment: AlibabaTimeSaleFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val goods = value as GoodListChild
                FragmentDelegate.openGoodsDetail(fragment.delegateOf(), goods.id, goods.businessInfo.businessId)
            }
            1 -> if ((value as CombinedLoadStates).refresh !is LoadState.Loading) {
                fragment.binding?.refreshLayout?.finishRefresh()
            }
            else -> fragment.adapter.refresh()
        }
    }
}
