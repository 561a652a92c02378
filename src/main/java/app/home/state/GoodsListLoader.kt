/*
 * Pages goods into goodsList, tracking the page in requestLive and publishing the list via
 * goodsFlow.
 */
package app.home.state

import com.galtario.ylb.vm.home.HomeRecommendViewModel

/**
 * 加载商品列表:刷新时清空并从第一页开始,否则加载下一页。
 */
suspend fun HomeRecommendViewModel.loadGoodsList(isRefresh: Boolean) {
    isRefreshing = isRefresh

    val request = requestLive.value ?: return
    var page = 0
    if (isRefresh) {
        goodsList.clear()
    } else {
        page = request.page ?: 0
    }
    // Refresh requests page 1; otherwise stored page 3 becomes 4, and null becomes 1.
    requestLive.value = request.copy(page = ++page)

    alibabaRepository.fetchGoodsList(requestLive.value!!).onSuccess {
        goodsList.addAll(it.list)
        goodsFlow.value = goodsList
    }
}
