/*
 * A suspend block that hands every value of the detail view model's events flow to a
 * GoodsDetailEventCollector built with branch 0.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment

import kotlinx.coroutines.CoroutineScope

/**
 * 收集商品详情 ViewModel 的事件流，交给 GoodsDetailEventCollector（分支 0）处理。
 */
class AliBabaGoodsDetailCoroutine(
    private val fragment: AliBabaGoodsDetailFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect keeps this call suspended until the flow completes or the calling coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect(GoodsDetailEventCollector(fragment, 0))
    }
}
