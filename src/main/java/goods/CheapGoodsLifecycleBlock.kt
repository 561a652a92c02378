package goods

import app.goods.alibaba.CheapGoodsListCollector
import app.goods.alibaba.CheapGoodsStateCollector
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the cheap-goods page's two collectors, the zone state and the paged list, in the given
 * scope.
 */
class CheapGoodsLifecycleBlock(
    private val fragment: AlibabaCheapGoodsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = CheapGoodsStateCollector(fragment))
        scope.launch(block = CheapGoodsListCollector(fragment))
    }
}
