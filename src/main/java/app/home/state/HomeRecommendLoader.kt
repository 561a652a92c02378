/*
 * Fetches banners once; success publishes UiSuccess and records the first and last activity,
 * failure publishes UiFailed.
 */
package app.home.state

import com.galtario.ylb.vm.home.HomeRecommendViewModel
import kotlinx.coroutines.flow.update

suspend fun HomeRecommendViewModel.loadRecommend() {
    val result = alibabaRepository.fetchBanners()
    result.onSuccess { data ->
        firstActivity.value = data.activities.firstOrNull()
        lastActivity.value = data.activities.lastOrNull()
        uiState.update { UiSuccess(data) }
    }.onFailure { err ->
        uiState.update { UiFailed(err) }
    }
}
