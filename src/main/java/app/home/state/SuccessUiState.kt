/*
 * UiState success carrying the full home recommend response from fetchBanners.
 */
package app.home.state

import com.galtario.ylb.model.HomeRecommendResponse

data class UiSuccess(val data: HomeRecommendResponse) : UiState()
