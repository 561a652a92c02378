package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AliBabaGoodsDetailFragment

import kotlinx.coroutines.CoroutineScope

/**
 * 收集商品详情 ViewModel 的详情状态流，交给 GoodsDetailEventCollector（分支 1）处理。
 */
class AliBabaGoodsDetailRefreshCoroutine(
    private val fragment: AliBabaGoodsDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Branch 1 tells the shared collector these are detail states. This suspends until the
        // flow ends.
        fragment.viewModel.detailFlow.collect(GoodsDetailEventCollector(fragment, 1))
    }
}
