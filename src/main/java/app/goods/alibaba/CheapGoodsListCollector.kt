package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import kotlinx.coroutines.CoroutineScope

class CheapGoodsListCollector(val fragment: AlibabaCheapGoodsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pagingFlow = fragment.viewModel.pagingFlow
        // Each PagingData from pagingFlow reaches the adapter through CheapGoodsPagingCollector
        // in emission order.
        val handler = CheapGoodsPagingCollector(fragment)
        pagingFlow.collect { handler(it) }
    }
}
