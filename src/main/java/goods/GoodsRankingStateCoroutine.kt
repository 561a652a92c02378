package goods

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsRankingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands the view model's paged ranking to the adapter; nothing is collected while the flow is
 * not set yet.
 */
class GoodsRankingStateCoroutine(
    private val fragment: AlibabaGoodsRankingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.goodsFlow?.collectLatest { fragment.adapter.submitData(it) }
    }
}
