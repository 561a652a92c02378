package app.goods.alibaba

import app.util.ContextUtils
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import kotlinx.coroutines.CoroutineScope

class CheapGoodsListCollector(val fragment: AlibabaCheapGoodsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pagingFlow = fragment.viewModel.value.pagingFlow
        // Each PagingData from pagingFlow reaches the adapter through CheapGoodsPagingCollector
        // via ContextUtils.collectFlow.
        val handler = CheapGoodsPagingCollector(fragment)
        ContextUtils.collectFlow(pagingFlow, handler)
    }
}
