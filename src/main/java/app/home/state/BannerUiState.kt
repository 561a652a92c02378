package app.home.state

import com.galtario.ylb.model.Activity

/**
 * 首页 Banner 数据
 */
data class BannerUiState(
    val activityes: List<Activity>
)
