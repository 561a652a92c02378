/*
 * Keeps request LiveData for goods and live lists, turns shared links into tokens, and builds
 * paging sources. The YYG goods sources read goodRequestState's value when they are created, so a
 * later change to it takes effect only in a new source.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TikTokApi
import com.galtario.ylb.model.TikTokToken
import com.galtario.ylb.model.TikTokYYGRequest
import com.galtario.ylb.model.tiktok.TikTokGoodLinkRequest
import com.galtario.ylb.model.tiktok.TikTokLiveLinkRequest
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokHotGoodPagingSource
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokOrderPagingSource
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokYYGGoodPagingSource
import util.safeApiCall

class TikTokRepository(val tikTokApi: TikTokApi) {

    val goodRequestState = MutableLiveData(TikTokYYGRequest())
    val goodRequestView: LiveData<TikTokYYGRequest> = goodRequestState

    val liveRequestState = MutableLiveData(TikTokLiveRequest())
    val liveRequestView: LiveData<TikTokLiveRequest> = liveRequestState

    suspend fun fetchGoodLink(link: String): Result<TikTokToken> = safeApiCall {
        // Needs both the data and its token; a null data throws inside the block.
        tikTokApi.getGoodLink(TikTokGoodLinkRequest(link)).data!!.token
    }

    suspend fun fetchLiveLink(link: String): Result<TikTokToken> = safeApiCall {
        tikTokApi.getLiveLink(TikTokLiveLinkRequest(link)).data!!.token
    }

    /**
     * The hot and order sources take no request state.
     */
    fun hotPagingSource() = TikTokHotGoodPagingSource(tikTokApi)

    /**
     * Uses the same request as yygPagingSource and differs only in passing false to the source.
     */
    fun yfgPagingSource() = TikTokYYGGoodPagingSource(tikTokApi, goodRequestState.value ?: TikTokYYGRequest(), false)

    fun yygPagingSource() = TikTokYYGGoodPagingSource(tikTokApi, goodRequestState.value ?: TikTokYYGRequest(), true)

    fun orderPagingSource() = TikTokOrderPagingSource(tikTokApi)
}
