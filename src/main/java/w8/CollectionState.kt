package w8

import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 收藏列表的 UI 状态
 */
sealed class CollectionState {
    object Initial : CollectionState()

    /** 一页短剧；刷新时替换列表，否则追加 */
    class Success(val items: List<DJXDrama>) : CollectionState()

    /** 刷新后没有任何短剧 */
    object Empty : CollectionState()

    /** 加载下一页时没有更多短剧 */
    object NoMoreData : CollectionState()
}
