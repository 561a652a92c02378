package alibabaui

import com.galtario.ylb.model.tiktok.GoodsCategoriesResponse
import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel

/**
 * 助力专区页面的状态
 */
sealed interface AssistanceState

object AssistanceIdle : AssistanceState

object AssistanceLoading : AssistanceState

/**
 * The categories shown as the page's tabs.
 */
data class AssistanceCategories(val response: GoodsCategoriesResponse) : AssistanceState

data class AssistanceFailed(val error: Throwable) : AssistanceState

/**
 * Loads the goods categories for the assistance page's tabs into the view model's uiState.
 */
suspend fun initGoodsAssistance(viewModel: AlibabaGoodsAssistanceViewModel) {
    viewModel.uiState.value = AssistanceLoading
    viewModel.alibabaGoodRepository.fetchGoodsByCategoryAll(GoodsCategoriesType.Home)
        .onSuccess { viewModel.uiState.value = AssistanceCategories(it) }
        .onFailure { viewModel.uiState.value = AssistanceFailed(it) }
}
