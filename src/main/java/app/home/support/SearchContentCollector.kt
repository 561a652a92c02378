package app.home.support

import app.ext.launchLoader
import app.home.state.GoodsListLoader
import app.home.state.SearchQuery
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment

internal class SearchContentCollector(private val fragment: HomeRecommendFragment) :
    suspend (SearchQuery?) -> Unit {
    override suspend fun invoke(value: SearchQuery?) {
        if (value is SearchQuery) {
            val viewModel = fragment.viewModel
            val content = value.searchContent
            val request = viewModel.goodsListRequest
            val current: GoodsListRequest? = request.value
            // If no request exists yet, it stays null.
            request.value = current?.copy(searchContent = content)
            val loaderViewModel = fragment.viewModel
            // The loader starts after the request update so it sees the new search content.
            loaderViewModel.launchLoader(GoodsListLoader(loaderViewModel, true))
        }
    }
}
