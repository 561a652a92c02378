package app.goods.alibaba

import app.util.ContextUtils
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import kotlinx.coroutines.CoroutineScope

class CheapGoodsStateCollector(val fragment: AlibabaCheapGoodsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads uiState through viewModel.value; the scope goes unused and
        // ContextUtils.collectFlow drives collection.
        val state = fragment.viewModel.value.uiState
        val handler = CheapGoodsStateHandler(fragment)
        ContextUtils.collectFlow(state, handler)
    }
}
