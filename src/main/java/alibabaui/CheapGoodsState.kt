package alibabaui

import com.galtario.ylb.model.alibaba.CheapGoodsResponse
import com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel
import util.safeApiCall

/**
 * 特价专区页面的状态
 */
sealed interface CheapGoodsState

object CheapGoodsIdle : CheapGoodsState

object CheapGoodsLoading : CheapGoodsState

/**
 * The zone's hot-sale, essential-snacks and official lists.
 */
data class CheapGoodsLoaded(val zone: CheapGoodsResponse) : CheapGoodsState

data class CheapGoodsFailed(val error: Throwable) : CheapGoodsState

/**
 * Loads the cheap-goods zone (shop/v1/cheap/zone) into the view model's uiState.
 */
suspend fun initCheapGoods(viewModel: AlibabaCheapGoodsViewModel) {
    viewModel.uiState.value = CheapGoodsLoading
    safeApiCall { viewModel.alibabaGoodRepository.alibabaService.getCheapGoods().data!! }
        .onSuccess { viewModel.uiState.value = CheapGoodsLoaded(it) }
        .onFailure { viewModel.uiState.value = CheapGoodsFailed(it) }
}
