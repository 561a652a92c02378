/*
 * Initial and Loading are singletons; Success carries the names, Error the failure.
 */
package w8

/**
 * 短剧分类列表的 UI 状态
 */
sealed class CategoryState {
    object Initial : CategoryState()

    object Loading : CategoryState()

    /** 分类名称列表 */
    class Success(val items: List<String>) : CategoryState()

    class Error(val error: Throwable) : CategoryState()
}
