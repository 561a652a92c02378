package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaCheapGoodsFragment
import kotlinx.coroutines.CoroutineScope

class CheapGoodsStateCollector(val fragment: AlibabaCheapGoodsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the view model's uiState; the scope goes unused and each state goes to
        // CheapGoodsStateHandler in order.
        val state = fragment.viewModel.uiState
        val handler = CheapGoodsStateHandler(fragment)
        state.collect { handler(it) }
    }
}
