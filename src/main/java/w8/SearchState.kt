package w8

import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 短剧搜索结果的 UI 状态
 */
sealed class SearchState {
    object Initial : SearchState()

    // The result states are plain classes, so every load sets a new value and the
    // StateFlow emits it even when it matches the previous result.

    /** 一页短剧；刷新时替换列表，否则追加 */
    class Success(val items: List<DJXDrama>) : SearchState()

    /** 刷新后没有任何短剧 */
    class Empty : SearchState()

    /** 加载下一页时没有更多短剧 */
    class NoMoreData : SearchState()
}
