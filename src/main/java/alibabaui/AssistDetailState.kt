package alibabaui

import com.galtario.ylb.model.alibaba.AssistActivityRequest
import com.galtario.ylb.model.alibaba.AssistActivityResponse
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel

/**
 * 助力详情页面的状态
 */
sealed class AssistDetailState {
    object Idle : AssistDetailState()
    object Loading : AssistDetailState()
}

/**
 * The assist activity, its goods and helpers as loaded from shop/v1/assist/activity.
 */
class AssistDetailLoaded(val data: AssistActivityResponse) : AssistDetailState()

/**
 * A message to show once on the assist detail page; null when there is none.
 */
data class AssistDetailToast(val toastMessage: String?)

/**
 * Loads the assist activity [assistSn]: on success the state becomes loaded, the helpers go to
 * itemsLive and the countdown starts from the activity's remaining seconds; on failure the state
 * goes back to idle, the error is posted to errors and its message to toastState.
 */
suspend fun loadAssistDetail(viewModel: AlibabaAssistDetailViewModel, assistSn: String) {
    viewModel.alibabaGoodRepository.fetchAssistActivity(AssistActivityRequest(assistSn, null))
        .onSuccess {
            viewModel.uiState.value = AssistDetailLoaded(it)
            viewModel.itemsLive.value = it.helpers
            viewModel.updateCountdown(it.activity.getRemainSecond())
        }
        .onFailure {
            viewModel.uiState.value = AssistDetailState.Idle
            viewModel.errors.value = it
            viewModel.toastState.value = AssistDetailToast(it.message)
        }
}
