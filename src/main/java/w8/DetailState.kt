package w8

/**
 * 短剧详情的 UI 状态
 */
sealed class DetailState {
    object Initial : DetailState()
}
