package app.home.state

import com.galtario.ylb.vm.home.HomeRecommendViewModel

/**
 * 加载商品列表:刷新时清空并从第一页开始,否则加载下一页。
 */
suspend fun HomeRecommendViewModel.loadGoodsList(isRefresh: Boolean) {
    isRefreshing = isRefresh

    val request = requestFlow.value ?: return
    var page = 0
    if (isRefresh) {
        goods.clear()
    } else {
        page = request.page ?: 0
    }
    // Refresh asks for page 1; otherwise stored page 3 becomes 4, null becomes 1.
    requestFlow.value = request.copy(page = ++page)

    alibabaRepository.fetchGoodsList(requestFlow.value!!).onSuccess {
        goods.addAll(it.list)
        goodsFlow.value = goods
    }
}
