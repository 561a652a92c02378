package app.home.state

import com.galtario.ylb.model.HomeRecommendResponse

/**
 * 首页 Banner 数据
 */
data class BannerUiState(
    val activityes: List<HomeRecommendResponse.Activity>
)
