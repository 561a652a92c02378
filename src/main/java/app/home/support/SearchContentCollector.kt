/*
 * Handles search events for the recommend screen. It writes the search text into the current
 * goods-list request and then launches a reload of the goods list.
 */
package app.home.support

import app.home.state.Search
import app.home.state.loadGoodsList
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import util.launch

internal class SearchContentCollector(private val fragment: HomeRecommendFragment) :
    suspend (Search?) -> Unit {
    override suspend fun invoke(value: Search?) {
        // The type check also filters out null, so a null event changes nothing.
        if (value is Search) {
            val viewModel = fragment.viewModel
            val content = value.searchContent
            val request = viewModel.requestLive
            val current: GoodsListRequest? = request.value
            // copy keeps every other request field and replaces only searchContent, and a null
            // request stays null. The write happens before the load is launched, so requestLive
            // already holds the new text when loadGoodsList starts.
            request.value = current?.copy(searchContent = content)
            val loaderViewModel = fragment.viewModel
            loaderViewModel.launch { loaderViewModel.loadGoodsList(true) }
        }
    }
}
